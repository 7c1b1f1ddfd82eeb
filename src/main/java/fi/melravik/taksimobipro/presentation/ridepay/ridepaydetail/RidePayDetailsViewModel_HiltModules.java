/*
 * Makes RidePayDetailsViewModel known to Hilt's view-model factory. BindsModule puts the instance
 * into a map of ViewModels under the class's fully qualified name, and KeyModule adds that same
 * string to a set of keys. The two strings are identical.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RidePayDetailsViewModel_HiltModules {
  private RidePayDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel")
    public abstract ViewModel binds(RidePayDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel";
    }
  }
}
