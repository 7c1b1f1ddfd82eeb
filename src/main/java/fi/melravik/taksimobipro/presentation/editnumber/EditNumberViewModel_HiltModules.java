/*
 * Registers EditNumberViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the view model into a string-keyed ViewModel map, and KeyModule adds the same name to a set of
 * strings. The two literals match, which ties the set entry to the map entry.
 */
package fi.melravik.taksimobipro.presentation.editnumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditNumberViewModel_HiltModules {
  private EditNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel")
    public abstract ViewModel binds(EditNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel";
    }
  }
}
