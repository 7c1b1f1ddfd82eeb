/*
 * Creates OrderListViewModel from an OrderListRepository provider; get pulls a repository on each
 * call and passes it to newInstance, which calls the constructor.
 */
package fi.melravik.taksimobipro.presentation.orderhistory;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.repository.OrderListRepository;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<OrderListRepository> orderListRepositoryProvider;

  public OrderListViewModel_Factory(Provider<OrderListRepository> orderListRepositoryProvider) {
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // The provider is only asked when get runs; the constructor and create merely store it.
    return newInstance(orderListRepositoryProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<OrderListRepository> orderListRepositoryProvider) {
    return new OrderListViewModel_Factory(orderListRepositoryProvider);
  }

  public static OrderListViewModel newInstance(OrderListRepository orderListRepository) {
    return new OrderListViewModel(orderListRepository);
  }
}
