/*
 * Supplies HomeViewModel objects to Dagger from fourteen stored providers. They cover users,
 * payments, prices, adverts, orders, order lists and details, dispatch info, extra services,
 * location, resources, calendar handling, the app repository and the app model. The constructor
 * only stores the providers, and nothing is resolved until get(), which asks all fourteen for a
 * value and forwards them to newInstance. create() is the static way to build the factory.
 * newInstance lets callers that already hold every dependency construct the view model directly.
 */
package fi.melravik.taksimobipro.presentation.home;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.core.CalendarHandler;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.AppRepository;
import fi.melravik.taksimobipro.repository.DispatchInfoRepository;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;
import fi.melravik.taksimobipro.repository.InfoAdvertRepository;
import fi.melravik.taksimobipro.repository.LocationRepository;
import fi.melravik.taksimobipro.repository.OrderDetailRepository;
import fi.melravik.taksimobipro.repository.OrderListRepository;
import fi.melravik.taksimobipro.repository.OrderRepository;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.repository.PriceRepository;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.ResourceUtils;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds the provider for one HomeViewModel constructor argument. It stays unresolved,
   * so a dependency is looked up only when a view model is requested.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<InfoAdvertRepository> infoAdvertRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider;

  private final Provider<ExtraServiceRepository> extraServiceRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  /**
   * Stores the providers as given, in the same order as the HomeViewModel constructor parameters.
   * No provider is called here, so building the factory does nothing beyond the fourteen
   * assignments.
   */
  public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<InfoAdvertRepository> infoAdvertRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<AppModel> appModelProvider,
      Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<CalendarHandler> calendarHandlerProvider,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.infoAdvertRepositoryProvider = infoAdvertRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appModelProvider = appModelProvider;
    this.dispatchInfoRepositoryProvider = dispatchInfoRepositoryProvider;
    this.extraServiceRepositoryProvider = extraServiceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // All fourteen providers are called on every get(), from left to right, since Java evaluates
    // call arguments that way. The user repository is resolved first and the order detail
    // repository last. If any provider throws, the earlier values are discarded and no view model
    // is built. Whether a call yields a new or a shared object depends on each provider's own
    // binding.
    return newInstance(userRepositoryProvider.get(), paymentRepositoryProvider.get(), priceRepositoryProvider.get(), infoAdvertRepositoryProvider.get(), orderRepositoryProvider.get(), appRepositoryProvider.get(), appModelProvider.get(), dispatchInfoRepositoryProvider.get(), extraServiceRepositoryProvider.get(), locationRepositoryProvider.get(), resourceUtilsProvider.get(), calendarHandlerProvider.get(), orderListRepositoryProvider.get(), orderDetailRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only forwards the fourteen providers to the
   * constructor in unchanged order.
   */
  public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<InfoAdvertRepository> infoAdvertRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<AppModel> appModelProvider,
      Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<CalendarHandler> calendarHandlerProvider,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider, paymentRepositoryProvider, priceRepositoryProvider, infoAdvertRepositoryProvider, orderRepositoryProvider, appRepositoryProvider, appModelProvider, dispatchInfoRepositoryProvider, extraServiceRepositoryProvider, locationRepositoryProvider, resourceUtilsProvider, calendarHandlerProvider, orderListRepositoryProvider, orderDetailRepositoryProvider);
  }

  /**
   * Takes the dependencies themselves rather than providers. This lets a caller build a
   * HomeViewModel outside Dagger, for example by passing its own repositories.
   */
  public static HomeViewModel newInstance(UserRepository userRepository,
      PaymentRepository paymentRepository, PriceRepository priceRepository,
      InfoAdvertRepository infoAdvertRepository, OrderRepository orderRepository,
      AppRepository appRepository, AppModel appModel,
      DispatchInfoRepository dispatchInfoRepository,
      ExtraServiceRepository extraServiceRepository, LocationRepository locationRepository,
      ResourceUtils resourceUtils, CalendarHandler calendarHandler,
      OrderListRepository orderListRepository, OrderDetailRepository orderDetailRepository) {
    // The fourteen parameter types all differ, so swapping two arguments here or in get() would
    // fail to compile rather than quietly mis-wire a dependency, unless one type is assignable to
    // another. Adding a constructor parameter to HomeViewModel means updating this call, get(),
    // create(), the constructor and a new field together.
    return new HomeViewModel(userRepository, paymentRepository, priceRepository, infoAdvertRepository, orderRepository, appRepository, appModel, dispatchInfoRepository, extraServiceRepository, locationRepository, resourceUtils, calendarHandler, orderListRepository, orderDetailRepository);
  }
}
