/*
 * Registers RatingViewModel with Dagger multibindings. KeyModule adds its fully qualified class
 * name to a set of strings, and BindsModule binds the view model into a map of ViewModel bindings
 * under that same key.
 */
package fi.melravik.taksimobipro.presentation.orderrating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RatingViewModel_HiltModules {
  private RatingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel")
    public abstract ViewModel binds(RatingViewModel vm);
  }
}
