/*
 * A Dagger factory for the view model's key string. get and the static provide both return
 * KeyModule.provide(), checked to be non-null, and create returns a single shared instance.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RidePayDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RidePayDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RidePayDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create(), which makes the singleton lazy and thread-safe without
   * locks.
   */
  private static final class InstanceHolder {
    private static final RidePayDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RidePayDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
