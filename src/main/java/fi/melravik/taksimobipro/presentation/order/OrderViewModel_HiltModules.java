/*
 * Registers OrderViewModel with Hilt's view model lookup: BindsModule puts the instance into a map
 * of ViewModel keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package fi.melravik.taksimobipro.presentation.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.order.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, or the key set and the map would disagree.
      return "fi.melravik.taksimobipro.presentation.order.OrderViewModel";
    }
  }
}
