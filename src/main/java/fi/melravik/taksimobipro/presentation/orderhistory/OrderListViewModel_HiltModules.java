/*
 * Hilt modules for OrderListViewModel: one binds the instance into the ViewModel map under its
 * fully qualified class name, and the other adds that name to the set of known keys.
 */
package fi.melravik.taksimobipro.presentation.orderhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderListViewModel_HiltModules {
  private OrderListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel")
    public abstract ViewModel binds(OrderListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so that the set and the map name the same entry.
      return "fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel";
    }
  }
}
