/*
 * Registers FavoriteViewModel with Dagger under its fully qualified class name. BindsModule adds
 * the view model to a string-keyed ViewModel map, and KeyModule contributes the same name to a set
 * of strings. The two literals match, so both entries name one class.
 */
package fi.melravik.taksimobipro.presentation.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel";
    }
  }
}
