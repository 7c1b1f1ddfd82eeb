/*
 * Builds OrderViewModel instances from ten dependency providers so the injection graph can create
 * the view model on demand. The providers are handed in once, through the constructor or create,
 * and kept in final fields. Each get call pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the OrderViewModel constructor directly.
 * newInstance can also be called with ready-made dependencies, bypassing the providers.
 */
package fi.melravik.taksimobipro.presentation.order;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.AppRepository;
import fi.melravik.taksimobipro.repository.DispatchInfoRepository;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;
import fi.melravik.taksimobipro.repository.OrderListRepository;
import fi.melravik.taksimobipro.repository.OrderRepository;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.repository.PriceRepository;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.ResourceUtils;

import javax.inject.Provider;

/**
 * Each field keeps the provider for one constructor argument, and the field order mirrors the
 * argument order used in get and newInstance.
 */
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExtraServiceRepository> extraServiceRepositoryProvider;

  private final Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs; every
   * parameter has a distinct type, so a swapped argument would not compile.
   */
  public OrderViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider,
      Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider, Provider<AppModel> appModelProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.extraServiceRepositoryProvider = extraServiceRepositoryProvider;
    this.dispatchInfoRepositoryProvider = dispatchInfoRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.appModelProvider = appModelProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // Resolves the providers left to right on every call, so whether two view models share a
    // repository depends on how each provider is bound, not on this factory; if any provider
    // throws, no view model is created.
    return newInstance(appRepositoryProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), extraServiceRepositoryProvider.get(), dispatchInfoRepositoryProvider.get(), priceRepositoryProvider.get(), appModelProvider.get(), resourceUtilsProvider.get(), orderRepositoryProvider.get(), orderListRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it allocates a new factory on each call,
   * unlike the holder-based create of the dependency-free factories.
   */
  public static OrderViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider,
      Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider, Provider<AppModel> appModelProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    return new OrderViewModel_Factory(appRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, extraServiceRepositoryProvider, dispatchInfoRepositoryProvider, priceRepositoryProvider, appModelProvider, resourceUtilsProvider, orderRepositoryProvider, orderListRepositoryProvider);
  }

  /**
   * The only place here that calls the OrderViewModel constructor; if that constructor's parameter
   * list changes, this call and the provider list must change with it.
   */
  public static OrderViewModel newInstance(AppRepository appRepository,
      PaymentRepository paymentRepository, UserRepository userRepository,
      ExtraServiceRepository extraServiceRepository, DispatchInfoRepository dispatchInfoRepository,
      PriceRepository priceRepository, AppModel appModel, ResourceUtils resourceUtils,
      OrderRepository orderRepository, OrderListRepository orderListRepository) {
    return new OrderViewModel(appRepository, paymentRepository, userRepository, extraServiceRepository, dispatchInfoRepository, priceRepository, appModel, resourceUtils, orderRepository, orderListRepository);
  }
}
