/*
 * Dagger factory for the string that KeyModule contributes. get() and provide() return it after a
 * non-null check. create() returns a single shared instance that the JVM builds lazily on first
 * access to the holder class.
 */
package fi.melravik.taksimobipro.presentation.editnumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
