/*
 * Registers OrderDetailViewModel with Dagger multibindings in two halves. KeyModule adds the
 * class's fully qualified name to a set of strings, and BindsModule puts the view model into a map
 * of ViewModel bindings under that same string.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel")
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }
}
