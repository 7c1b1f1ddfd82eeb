/*
 * Supplies OrderListLoadStateAdapter, which needs no dependencies, so one shared factory is enough
 * while every get still builds a fresh adapter.
 */
package fi.melravik.taksimobipro.presentation.orderhistory;

import dagger.internal.Factory;

public final class OrderListLoadStateAdapter_Factory implements Factory<OrderListLoadStateAdapter> {
  @Override
  public OrderListLoadStateAdapter get() {
    return newInstance();
  }

  public static OrderListLoadStateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderListLoadStateAdapter newInstance() {
    return new OrderListLoadStateAdapter();
  }

  /**
   * The holder class is loaded only when create first runs, which gives a single factory created
   * lazily.
   */
  private static final class InstanceHolder {
    private static final OrderListLoadStateAdapter_Factory INSTANCE = new OrderListLoadStateAdapter_Factory();
  }
}
