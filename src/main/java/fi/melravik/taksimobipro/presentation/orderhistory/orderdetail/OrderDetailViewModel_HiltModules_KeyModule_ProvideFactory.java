/*
 * Supplies the OrderDetailViewModel key string to Dagger. Both get() and the static provide() call
 * KeyModule.provide() and apply a not-null check to its result. create() always returns one shared
 * instance, which the JVM initializes on first access to InstanceHolder.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
