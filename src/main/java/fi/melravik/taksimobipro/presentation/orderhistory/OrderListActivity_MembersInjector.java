/*
 * Fills OrderListActivity's two adapter fields from providers once the activity already exists.
 * injectMembers takes one value from each provider and hands it to a static setter, which writes
 * the field directly.
 */
package fi.melravik.taksimobipro.presentation.orderhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListAdapter> orderAdapterProvider;

  private final Provider<OrderListLoadStateAdapter> orderLoadStateAdapterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderListAdapter> orderAdapterProvider,
      Provider<OrderListLoadStateAdapter> orderLoadStateAdapterProvider) {
    this.orderAdapterProvider = orderAdapterProvider;
    this.orderLoadStateAdapterProvider = orderLoadStateAdapterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListAdapter> orderAdapterProvider,
      Provider<OrderListLoadStateAdapter> orderLoadStateAdapterProvider) {
    return new OrderListActivity_MembersInjector(orderAdapterProvider, orderLoadStateAdapterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // Both providers are read on every injection, so each injected activity gets whatever instance
    // its binding yields.
    injectOrderAdapter(instance, orderAdapterProvider.get());
    injectOrderLoadStateAdapter(instance, orderLoadStateAdapterProvider.get());
  }

  /**
   * Writes the field without checks, so a null adapter is stored as is; the field must be visible
   * from this package for the assignment to compile.
   */
  public static void injectOrderAdapter(OrderListActivity instance, OrderListAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }

  public static void injectOrderLoadStateAdapter(OrderListActivity instance,
      OrderListLoadStateAdapter orderLoadStateAdapter) {
    instance.orderLoadStateAdapter = orderLoadStateAdapter;
  }
}
