/*
 * Registers AddCardViewModel with Dagger through two modules that share one key, the view model's
 * fully qualified class name. BindsModule maps that key to the view model in a string-keyed
 * ViewModel map, and KeyModule adds the same string to a set, so both entries name the same class.
 */
package fi.melravik.taksimobipro.presentation.addcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCardViewModel_HiltModules {
  private AddCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel")
    public abstract ViewModel binds(AddCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel";
    }
  }
}
