/*
 * Supplies the RidePayErrorViewModel key string through Dagger's Factory interface, sharing one
 * stateless instance.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepayerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RidePayErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RidePayErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class on first use, so the single instance is created lazily
    // and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(RidePayErrorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RidePayErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RidePayErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
