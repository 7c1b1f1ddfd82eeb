/*
 * Creates OrderListAdapter instances, each built with a ResourceUtils taken from the stored
 * provider at the moment get is called.
 */
package fi.melravik.taksimobipro.presentation.orderhistory;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.utils.ResourceUtils;

import javax.inject.Provider;

public final class OrderListAdapter_Factory implements Factory<OrderListAdapter> {
  private final Provider<ResourceUtils> resourceUtilsProvider;

  public OrderListAdapter_Factory(Provider<ResourceUtils> resourceUtilsProvider) {
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  @Override
  public OrderListAdapter get() {
    return newInstance(resourceUtilsProvider.get());
  }

  public static OrderListAdapter_Factory create(Provider<ResourceUtils> resourceUtilsProvider) {
    return new OrderListAdapter_Factory(resourceUtilsProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a
   * ResourceUtils.
   */
  public static OrderListAdapter newInstance(ResourceUtils resourceUtils) {
    return new OrderListAdapter(resourceUtils);
  }
}
