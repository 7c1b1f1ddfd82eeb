/*
 * Builds OrderDetailViewModel instances for Dagger from seven stored providers, one for each
 * constructor dependency. Nothing is resolved when the factory is built. Each get() call asks
 * every provider for its current value and passes all seven to newInstance, which calls the
 * OrderDetailViewModel constructor directly. The static create method only wraps the factory
 * constructor. Callers that already hold the seven dependencies can call newInstance themselves
 * and skip the providers entirely.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.OrderDetailRepository;
import fi.melravik.taksimobipro.repository.OrderListRepository;
import fi.melravik.taksimobipro.repository.OrderRepository;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.repository.SavedAddressRepository;
import fi.melravik.taksimobipro.utils.ResourceUtils;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  /**
   * Providers are kept unresolved so that no repository or model is fetched until get() runs. The
   * field order mirrors the constructor parameters.
   */
  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<SavedAddressRepository> savedAddressRepositoryProvider;

  private final Provider<AppModel> appModelProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the factory does not touch
   * the dependencies.
   */
  public OrderDetailViewModel_Factory(Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<SavedAddressRepository> savedAddressRepositoryProvider,
      Provider<AppModel> appModelProvider) {
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.savedAddressRepositoryProvider = savedAddressRepositoryProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Resolves the providers left to right in the order of the OrderDetailViewModel constructor
    // parameters. All seven types differ, so swapping two arguments fails to compile. Reordering
    // the get() calls would still compile, but it would change the order in which the providers
    // run.
    return newInstance(orderListRepositoryProvider.get(), orderDetailRepositoryProvider.get(), paymentRepositoryProvider.get(), orderRepositoryProvider.get(), resourceUtilsProvider.get(), savedAddressRepositoryProvider.get(), appModelProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call. This differs
   * from the key factories, which all share one instance.
   */
  public static OrderDetailViewModel_Factory create(
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<SavedAddressRepository> savedAddressRepositoryProvider,
      Provider<AppModel> appModelProvider) {
    return new OrderDetailViewModel_Factory(orderListRepositoryProvider, orderDetailRepositoryProvider, paymentRepositoryProvider, orderRepositoryProvider, resourceUtilsProvider, savedAddressRepositoryProvider, appModelProvider);
  }

  /**
   * Builds the view model straight from ready dependencies without going through any provider. The
   * argument order must match the OrderDetailViewModel constructor.
   */
  public static OrderDetailViewModel newInstance(OrderListRepository orderListRepository,
      OrderDetailRepository orderDetailRepository, PaymentRepository paymentRepository,
      OrderRepository orderRepository, ResourceUtils resourceUtils,
      SavedAddressRepository savedAddressRepository, AppModel appModel) {
    return new OrderDetailViewModel(orderListRepository, orderDetailRepository, paymentRepository, orderRepository, resourceUtils, savedAddressRepository, appModel);
  }
}
