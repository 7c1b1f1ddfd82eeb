/*
 * Hands the OrderOptionsViewModel key string to Dagger. get() and provide() delegate to
 * KeyModule.provide() and reject a null result. create() returns the single shared instance held
 * by InstanceHolder.
 */
package fi.melravik.taksimobipro.presentation.orderoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
