/*
 * Registers OrderOptionsViewModel with Dagger multibindings. KeyModule contributes the class's
 * fully qualified name to a set of strings, and BindsModule binds the view model into a map of
 * ViewModel bindings under the identical string key.
 */
package fi.melravik.taksimobipro.presentation.orderoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderOptionsViewModel_HiltModules {
  private OrderOptionsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel")
    public abstract ViewModel binds(OrderOptionsViewModel vm);
  }
}
