/*
 * Builds and hands out the app's object graph. The outer singleton component creates each app-wide
 * object (database and DAOs, settings, HTTP stack, handlers, repositories) lazily through a
 * SwitchingProvider that maps an integer id to a private factory method. Every such provider is
 * wrapped in DoubleCheck, so the first get() builds the object and later calls reuse it. Nested
 * builders and components for retained activities, services, activities, fragments, views and view
 * models keep references to their parents and read the singleton's provider fields directly.
 * Builder must receive an ApplicationContextModule before build(), and the constructor wires every
 * provider before it returns.
 */
package fi.melravik.taksimobipro;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.here.sdk.routing.RoutingEngine;
import com.here.sdk.search.SearchEngine;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import fi.melravik.taksimobipro.activities.ExtraInfoActivity;
import fi.melravik.taksimobipro.activities.ExtraInfoActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity;
import fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity;
import fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity;
import fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity;
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.PaymentNoteActivity;
import fi.melravik.taksimobipro.activities.PaymentNoteActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.SetFeedbackEmailActivity;
import fi.melravik.taksimobipro.activities.SetFeedbackEmailActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.SplashActivity;
import fi.melravik.taksimobipro.activities.SplashActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.TermsAndConditionsActivity;
import fi.melravik.taksimobipro.activities.TermsAndConditionsActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.AboutActivity;
import fi.melravik.taksimobipro.activities.settings.AboutActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.ChangeNumberActivity;
import fi.melravik.taksimobipro.activities.settings.ChangeNumberActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.EditorActivity;
import fi.melravik.taksimobipro.activities.settings.EditorActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.FaqActivity;
import fi.melravik.taksimobipro.activities.settings.FaqActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.LanguageActivity;
import fi.melravik.taksimobipro.activities.settings.LanguageActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.RenameCardActivity;
import fi.melravik.taksimobipro.activities.settings.RenameCardActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.SetCardEmailActivity;
import fi.melravik.taksimobipro.activities.settings.SetCardEmailActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.settings.VipInfoActivity;
import fi.melravik.taksimobipro.activities.settings.VipInfoActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.welcome.CreditCardIntoActivity;
import fi.melravik.taksimobipro.activities.welcome.CreditCardIntoActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.welcome.SkipRegistrationActivity;
import fi.melravik.taksimobipro.activities.welcome.SkipRegistrationActivity_MembersInjector;
import fi.melravik.taksimobipro.activities.welcome.UnconfirmedRegisterActivity;
import fi.melravik.taksimobipro.activities.welcome.UnconfirmedRegisterActivity_MembersInjector;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.CalendarHandler;
import fi.melravik.taksimobipro.core.DispatchAreaHandler;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.database.AppDatabase;
import fi.melravik.taksimobipro.database.address.SavedAddressDAO;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.di.AppSettingModule;
import fi.melravik.taksimobipro.di.AppSettingModule_ProvideAppSettingsFactory;
import fi.melravik.taksimobipro.di.AppSettingModule_ProvideContentResolverFactory;
import fi.melravik.taksimobipro.di.AppSettingModule_ProvideDeviceIdFactory;
import fi.melravik.taksimobipro.di.AppSettingModule_ProvidePayInTaxiStringFactory;
import fi.melravik.taksimobipro.di.AppSettingModule_ProvideSharedPreferenceFactory;
import fi.melravik.taksimobipro.di.ApplicationUtilModule;
import fi.melravik.taksimobipro.di.ApplicationUtilModule_ProvideCryptoUtilsFactory;
import fi.melravik.taksimobipro.di.ApplicationUtilModule_ProvideResourceUtilsFactory;
import fi.melravik.taksimobipro.di.DatabaseModule;
import fi.melravik.taksimobipro.di.DatabaseModule_ProvideDatabaseHelperFactory;
import fi.melravik.taksimobipro.di.DatabaseModule_ProvideOrderDAOFactory;
import fi.melravik.taksimobipro.di.DatabaseModule_ProvideSavedAddressDAOFactory;
import fi.melravik.taksimobipro.di.DatabaseModule_ProvideAppDatabaseFactory;
import fi.melravik.taksimobipro.di.HandlerModule;
import fi.melravik.taksimobipro.di.HandlerModule_ProvideAppModelFactory;
import fi.melravik.taksimobipro.di.HandlerModule_ProvideBackendServerHandlerFactory;
import fi.melravik.taksimobipro.di.HandlerModule_ProvideCalendarHandlerFactory;
import fi.melravik.taksimobipro.di.HandlerModule_ProvideDispatchAreaHandlerFactory;
import fi.melravik.taksimobipro.di.HandlerModule_ProvideOrderHandlerFactory;
import fi.melravik.taksimobipro.di.HandlerModule_ProvidePaymentHandlerFactory;
import fi.melravik.taksimobipro.di.HandlerModule_ProvideUserHandlerFactory;
import fi.melravik.taksimobipro.di.MapModule;
import fi.melravik.taksimobipro.di.MapModule_ProvideRouteEngineFactory;
import fi.melravik.taksimobipro.di.MapModule_ProvideSearchEngineFactory;
import fi.melravik.taksimobipro.di.NetworkModule;
import fi.melravik.taksimobipro.di.NetworkModule_ProvideDateDeserializerFactory;
import fi.melravik.taksimobipro.di.NetworkModule_ProvideGsonFactory;
import fi.melravik.taksimobipro.di.NetworkModule_ProvideOkHttpClientFactory;
import fi.melravik.taksimobipro.di.NetworkModule_ProvideRetrofitFactory;
import fi.melravik.taksimobipro.di.NetworkModule_ProvideTHServiceFactory;
import fi.melravik.taksimobipro.di.RepositoryModule;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideAppRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideExtraServiceRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideDispatchInfoRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideInfoAdvertRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideLocationRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideOrderDetailRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideOrderListRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideOrderRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvidePriceRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideRatingRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideSavedAddressRepositoryFactory;
import fi.melravik.taksimobipro.di.RepositoryModule_ProvideUserRepositoryFactory;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.database.DatabaseHelper;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel;
import fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteActivity;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.home.HomeViewModel;
import fi.melravik.taksimobipro.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.home.map.MapFragment;
import fi.melravik.taksimobipro.presentation.home.map.MapViewModel;
import fi.melravik.taksimobipro.presentation.home.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.home.menu.MenuFragment;
import fi.melravik.taksimobipro.presentation.home.menu.MenuFragment_MembersInjector;
import fi.melravik.taksimobipro.presentation.home.menu.MenuViewModel;
import fi.melravik.taksimobipro.presentation.home.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.login.LoginViewModel;
import fi.melravik.taksimobipro.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.presentation.order.OrderViewModel;
import fi.melravik.taksimobipro.presentation.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity_MembersInjector;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListAdapter;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListLoadStateAdapter;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsActivity;
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel;
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity;
import fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel;
import fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationViewModel;
import fi.melravik.taksimobipro.presentation.register.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsFragment;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorFragment;
import fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorViewModel;
import fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaysuccess.RidePaySuccessFragment;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import fi.melravik.taksimobipro.presentation.search.SearchViewModel;
import fi.melravik.taksimobipro.presentation.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity_MembersInjector;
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
import fi.melravik.taksimobipro.repository.RatingRepository;
import fi.melravik.taksimobipro.repository.SavedAddressRepository;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.CryptoUtil;
import fi.melravik.taksimobipro.utils.DateDeserializer;
import fi.melravik.taksimobipro.utils.ResourceUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the component tree, holding one memoized provider per app-wide binding. Child components
 * do not copy these objects; they call singletonC.provideXProvider.get(). An activity, a service
 * and a view model that each ask for AppSettings therefore all receive the same instance.
 */
public final class DaggerTHApplication_HiltComponents_SingletonC extends THApplication_HiltComponents.SingletonC {
  /**
   * Source of the Context passed to module factories, and of the Application that ActivityCImpl
   * gives to the view model factory. It is set once in the constructor and read again on every
   * factory call that needs a context.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to the static nested providers and builders, which cannot reach the
   * outer instance implicitly because they are static.
   */
  private final DaggerTHApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Every provider field below is assigned once in initialize() and read afterwards without any
   * null check. The constructor calls initialize() itself, so no caller can see one of these
   * fields before it is set.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<SavedAddressDAO> provideSavedAddressDAOProvider;

  private Provider<OrderDAO> provideOrderDAOProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Shared AppModel. OrdersHandler, PaymentHandler, several activities and most view models
   * receive this one object, so they all work on the same state.
   */
  private Provider<AppModel> provideAppModelProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<CryptoUtil> provideCryptoUtilsProvider;

  private Provider<DateDeserializer> provideDateDeserializerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Central settings object consumed by nearly every handler, repository and many activities; it
   * is created once per component and reused everywhere.
   */
  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<BackendServerHandler> provideBackendServerHandlerProvider;

  private Provider<OrdersHandler> provideOrderHandlerProvider;

  private Provider<DispatchAreaHandler> provideDispatchAreaHandlerProvider;

  /**
   * OkHttpClient is built with no inputs and reaches THService only through the Retrofit builder.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The cached value is the Retrofit.Builder itself, not a built Retrofit; tHService() is the only
   * place in this component that reads it.
   */
  private Provider<Retrofit.Builder> provideRetrofitProvider;

  private Provider<THService> provideTHServiceProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<String> provideDeviceIdProvider;

  /**
   * Repository providers are singletons too, so a view model built by ViewModelCImpl and an
   * activity that has the same repository field-injected share one instance.
   */
  private Provider<ExtraServiceRepository> provideExtraServiceRepositoryProvider;

  private Provider<PaymentHandler> providePaymentHandlerProvider;

  private Provider<String> providePayInTaxiStringProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<AppRepository> provideAppRepositoryProvider;

  private Provider<DispatchInfoRepository> provideDispatchInfoRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * UserHandler depends on OrdersHandler and UserRepository, so resolving it can build both the
   * database and the network stack in a single call.
   */
  private Provider<UserHandler> provideUserHandlerProvider;

  private Provider<ResourceUtils> provideResourceUtilsProvider;

  private Provider<SavedAddressRepository> provideSavedAddressRepositoryProvider;

  /**
   * The routing and search engines come from MapModule with no inputs; locationRepository() is the
   * only consumer of either provider.
   */
  private Provider<RoutingEngine> provideRouteEngineProvider;

  private Provider<SearchEngine> provideSearchEngineProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<PriceRepository> providePriceRepositoryProvider;

  private Provider<InfoAdvertRepository> provideInfoAdvertRepositoryProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<CalendarHandler> provideCalendarHandlerProvider;

  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<OrderDetailRepository> provideOrderDetailRepositoryProvider;

  private Provider<RatingRepository> provideRatingRepositoryProvider;

  /**
   * Private: Builder.build() is the only caller. initialize() runs before the constructor returns,
   * so no child component can read a provider field while it is still null.
   */
  private DaggerTHApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the component; Builder.build() enforces the one required input.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the only place the database is created. Both DAO factories below go through
   * provideAppDatabaseProvider rather than this method, so they share one database instance.
   */
  private AppDatabase appDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reached through SwitchingProvider id 1; because DoubleCheck wraps that id, the DAO is fetched
   * from the database once per component and then reused by DatabaseHelper and
   * SavedAddressRepository.
   */
  private SavedAddressDAO savedAddressDAO() {
    return DatabaseModule_ProvideSavedAddressDAOFactory.provideSavedAddressDAO(provideAppDatabaseProvider.get());
  }

  /**
   * Id 3. DatabaseHelper, OrdersHandler, OrderRepository, OrderDetailRepository,
   * PushListenerService and OngoingTripOptionsActivity all receive the DAO cached from this call.
   */
  private OrderDAO orderDAO() {
    return DatabaseModule_ProvideOrderDAOFactory.provideOrderDAO(provideAppDatabaseProvider.get());
  }

  /**
   * Needs both DAO providers, so the first call resolves ids 1 and 3 and, through them, id 2. For
   * example, SavedAddressDAO triggers the creation of AppDatabase; OrderDAO then finds the
   * database already cached and only asks it for its DAO.
   */
  private DatabaseHelper databaseHelper() {
    return DatabaseModule_ProvideDatabaseHelperFactory.provideDatabaseHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSavedAddressDAOProvider.get(), provideOrderDAOProvider.get());
  }

  /**
   * Built from the application context; AppSettings is the only consumer of this provider in the
   * component.
   */
  private SharedPreferences sharedPreferences() {
    return AppSettingModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * CryptoUtil is shared by AppSettings, UserRepository, LoginViewModel and RegistrationViewModel,
   * which all receive the instance cached under id 9.
   */
  private CryptoUtil cryptoUtil() {
    return ApplicationUtilModule_ProvideCryptoUtilsFactory.provideCryptoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Takes the cached DateDeserializer (id 11). The resulting Gson is the same object handed to
   * AppSettings and to the Retrofit builder.
   */
  private Gson gson() {
    return NetworkModule_ProvideGsonFactory.provideGson(provideDateDeserializerProvider.get());
  }

  /**
   * Worked chain on first use: id 7 resolves SharedPreferences (id 8), CryptoUtil (id 9) and Gson
   * (id 10), and Gson in turn resolves DateDeserializer (id 11). Four objects are created before
   * AppSettings itself, and none of them is created again afterwards.
   */
  private AppSettings appSettings() {
    return AppSettingModule_ProvideAppSettingsFactory.provideAppSettings(provideSharedPreferenceProvider.get(), provideCryptoUtilsProvider.get(), provideGsonProvider.get());
  }

  /**
   * Depends on AppSettings, so the first BackendServerHandler request also builds the AppSettings
   * chain if nothing has done so yet. The order, dispatch-area, payment and user handlers all take
   * this one instance.
   */
  private BackendServerHandler backendServerHandler() {
    return HandlerModule_ProvideBackendServerHandlerFactory.provideBackendServerHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppSettingsProvider.get());
  }

  /**
   * Five inputs: context, BackendServerHandler (id 6), AppModel (id 4), AppSettings (id 7) and
   * OrderDAO (id 3). The result is the same object given to UserHandler, PushListenerService and
   * OngoingTripOptionsActivity.
   */
  private OrdersHandler ordersHandler() {
    return HandlerModule_ProvideOrderHandlerFactory.provideOrderHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideBackendServerHandlerProvider.get(), provideAppModelProvider.get(), provideAppSettingsProvider.get(), provideOrderDAOProvider.get());
  }

  /**
   * Needs only the backend handler. OngoingTripOptionsActivity is the only class here that has it
   * field-injected.
   */
  private DispatchAreaHandler dispatchAreaHandler() {
    return HandlerModule_ProvideDispatchAreaHandlerFactory.provideDispatchAreaHandler(provideBackendServerHandlerProvider.get());
  }

  /**
   * The Retrofit builder combines the shared Gson, the OkHttpClient from provideOkHttpClient and
   * AppSettings. THService is created from this builder once and then reused.
   */
  private Retrofit.Builder retrofitBuilder() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get(), provideAppSettingsProvider.get());
  }

  /**
   * Every repository except AppRepository and SavedAddressRepository takes this one THService. Its
   * first resolution builds OkHttpClient (id 16) and the Retrofit builder (id 15), and also Gson
   * and AppSettings if they do not yet exist.
   */
  private THService tHService() {
    return NetworkModule_ProvideTHServiceFactory.provideTHService(provideRetrofitProvider.get());
  }

  /**
   * Read only by deviceId(), but kept as its own cached binding under id 18.
   */
  private ContentResolver contentResolver() {
    return AppSettingModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Derived from the ContentResolver and cached under id 17. The id is therefore read once per
   * component, and the same string reaches every repository that takes it.
   */
  private String deviceId() {
    return AppSettingModule_ProvideDeviceIdFactory.provideDeviceId(provideContentResolverProvider.get());
  }

  /**
   * Most repositories below take THService, AppSettings and the cached device id. Each of these
   * comes from a memoized provider, so building a repository never creates a second network stack
   * or settings object.
   */
  private ExtraServiceRepository extraServiceRepository() {
    return RepositoryModule_ProvideExtraServiceRepositoryFactory.provideExtraServiceRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideDeviceIdProvider.get());
  }

  /**
   * Takes the same context, backend handler, AppSettings and AppModel instances that OrdersHandler
   * receives, so the payment and order handlers operate on one shared AppModel.
   */
  private PaymentHandler paymentHandler() {
    return HandlerModule_ProvidePaymentHandlerFactory.providePaymentHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideBackendServerHandlerProvider.get(), provideAppSettingsProvider.get(), provideAppModelProvider.get());
  }

  /**
   * Read from the context on first request and then cached under id 21; later requests return the
   * same String object.
   */
  private String payInTaxiString() {
    return AppSettingModule_ProvidePayInTaxiStringFactory.providePayInTaxiString(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Argument order matters here: the device id is third and the pay-in-taxi string is fourth. Both
   * are Strings, so swapping them would still compile.
   */
  private PaymentRepository paymentRepository() {
    return RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideDeviceIdProvider.get(), providePayInTaxiStringProvider.get());
  }

  /**
   * Needs only AppSettings, so resolving it first does not pull in the network stack or the
   * database.
   */
  private AppRepository appRepository() {
    return RepositoryModule_ProvideAppRepositoryFactory.provideAppRepository(provideAppSettingsProvider.get());
  }

  /**
   * Unlike its neighbours it takes no AppSettings, only THService and the device id.
   */
  private DispatchInfoRepository dispatchInfoRepository() {
    return RepositoryModule_ProvideDispatchInfoRepositoryFactory.provideDispatchInfoRepository(provideTHServiceProvider.get(), provideDeviceIdProvider.get());
  }

  /**
   * The argument order differs from the other repositories: AppSettings comes before THService
   * here, followed by CryptoUtil and the device id.
   */
  private UserRepository userRepository() {
    return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(provideAppSettingsProvider.get(), provideTHServiceProvider.get(), provideCryptoUtilsProvider.get(), provideDeviceIdProvider.get());
  }

  /**
   * A first resolution can construct AppSettings, BackendServerHandler, OrdersHandler (with
   * AppModel and OrderDAO, and hence the database) and UserRepository (with the full network
   * stack) all in one call.
   */
  private UserHandler userHandler() {
    return HandlerModule_ProvideUserHandlerFactory.provideUserHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppSettingsProvider.get(), provideBackendServerHandlerProvider.get(), provideOrderHandlerProvider.get(), provideUserRepositoryProvider.get());
  }

  /**
   * ResourceUtils from the context, shared by OrderListAdapter and seven view models.
   */
  private ResourceUtils resourceUtils() {
    return ApplicationUtilModule_ProvideResourceUtilsFactory.provideResourceUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads locally through SavedAddressDAO instead of THService, so a first resolution opens the
   * database but not the network stack.
   */
  private SavedAddressRepository savedAddressRepository() {
    return RepositoryModule_ProvideSavedAddressRepositoryFactory.provideSavedAddressRepository(provideAppSettingsProvider.get(), provideSavedAddressDAOProvider.get());
  }

  /**
   * The widest repository: context, THService, AppSettings, RoutingEngine (id 29), SearchEngine
   * (id 30) and the device id. Both engines are created on this first call and are requested
   * nowhere else.
   */
  private LocationRepository locationRepository() {
    return RepositoryModule_ProvideLocationRepositoryFactory.provideLocationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideRouteEngineProvider.get(), provideSearchEngineProvider.get(), provideDeviceIdProvider.get());
  }

  private PriceRepository priceRepository() {
    return RepositoryModule_ProvidePriceRepositoryFactory.providePriceRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideDeviceIdProvider.get());
  }

  private InfoAdvertRepository infoAdvertRepository() {
    return RepositoryModule_ProvideInfoAdvertRepositoryFactory.provideInfoAdvertRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideDeviceIdProvider.get());
  }

  /**
   * OrderRepository and OrderDetailRepository are the repositories that also receive OrderDAO, so
   * they share the DAO instance with OrdersHandler.
   */
  private OrderRepository orderRepository() {
    return RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideOrderDAOProvider.get(), provideDeviceIdProvider.get());
  }

  /**
   * Context-only handler; HomeViewModel is its only consumer here.
   */
  private CalendarHandler calendarHandler() {
    return HandlerModule_ProvideCalendarHandlerFactory.provideCalendarHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private OrderListRepository orderListRepository() {
    return RepositoryModule_ProvideOrderListRepositoryFactory.provideOrderListRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideDeviceIdProvider.get());
  }

  private OrderDetailRepository orderDetailRepository() {
    return RepositoryModule_ProvideOrderDetailRepositoryFactory.provideOrderDetailRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideOrderDAOProvider.get(), provideDeviceIdProvider.get());
  }

  private RatingRepository ratingRepository() {
    return RepositoryModule_ProvideRatingRepositoryFactory.provideRatingRepository(provideTHServiceProvider.get(), provideAppSettingsProvider.get(), provideDeviceIdProvider.get());
  }

  /**
   * Assigns all 38 singleton providers, ids 0 to 37, each wrapped in DoubleCheck. No get() runs
   * here, so the assignments do not have to follow dependency order. A provider that depends on a
   * field assigned later reads that field only when it is first resolved, and by then every field
   * is set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each id must equal the case label in SwitchingProvider.get() that builds this type. The
    // casts there are unchecked, so pointing a field at the wrong id would compile and only fail
    // with a ClassCastException where the wrong object is first used.
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 2));
    this.provideSavedAddressDAOProvider = DoubleCheck.provider(new SwitchingProvider<SavedAddressDAO>(singletonC, 1));
    this.provideOrderDAOProvider = DoubleCheck.provider(new SwitchingProvider<OrderDAO>(singletonC, 3));
    this.provideDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonC, 0));
    this.provideAppModelProvider = DoubleCheck.provider(new SwitchingProvider<AppModel>(singletonC, 4));
    this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 8));
    this.provideCryptoUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CryptoUtil>(singletonC, 9));
    this.provideDateDeserializerProvider = DoubleCheck.provider(new SwitchingProvider<DateDeserializer>(singletonC, 11));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 10));
    this.provideAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider<AppSettings>(singletonC, 7));
    this.provideBackendServerHandlerProvider = DoubleCheck.provider(new SwitchingProvider<BackendServerHandler>(singletonC, 6));
    this.provideOrderHandlerProvider = DoubleCheck.provider(new SwitchingProvider<OrdersHandler>(singletonC, 5));
    this.provideDispatchAreaHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DispatchAreaHandler>(singletonC, 12));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 16));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonC, 15));
    this.provideTHServiceProvider = DoubleCheck.provider(new SwitchingProvider<THService>(singletonC, 14));
    this.provideContentResolverProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonC, 18));
    this.provideDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonC, 17));
    this.provideExtraServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExtraServiceRepository>(singletonC, 13));
    this.providePaymentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentHandler>(singletonC, 19));
    // Id 21 here versus 17 on the device-id field: both fields are Provider<String>, so these two
    // ids are the only thing keeping the two values apart.
    this.providePayInTaxiStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonC, 21));
    this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonC, 20));
    this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonC, 22));
    this.provideDispatchInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DispatchInfoRepository>(singletonC, 23));
    this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 25));
    this.provideUserHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UserHandler>(singletonC, 24));
    this.provideResourceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ResourceUtils>(singletonC, 26));
    this.provideSavedAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SavedAddressRepository>(singletonC, 27));
    this.provideRouteEngineProvider = DoubleCheck.provider(new SwitchingProvider<RoutingEngine>(singletonC, 29));
    this.provideSearchEngineProvider = DoubleCheck.provider(new SwitchingProvider<SearchEngine>(singletonC, 30));
    this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonC, 28));
    this.providePriceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PriceRepository>(singletonC, 31));
    this.provideInfoAdvertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InfoAdvertRepository>(singletonC, 32));
    this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonC, 33));
    this.provideCalendarHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CalendarHandler>(singletonC, 34));
    this.provideOrderListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderListRepository>(singletonC, 35));
    this.provideOrderDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailRepository>(singletonC, 36));
    this.provideRatingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RatingRepository>(singletonC, 37));
  }

  /**
   * Field-injection entry for THApplication; the work happens in injectTHApplication2.
   */
  @Override
  public void injectTHApplication(THApplication tHApplication) {
    injectTHApplication2(tHApplication);
  }

  /**
   * Nothing binds the flag, so the set is empty and the fragment getContext() fix stays disabled.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Returns a new builder on every call. Each ActivityRetainedCImpl built from it gets its own
   * lifecycle provider but shares this singleton.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new builder on every call; the caller must set a Service before build() succeeds.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Resolving DatabaseHelper here forces the database chain: id 0 pulls SavedAddressDAO (id 1),
   * which opens AppDatabase (id 2), and then OrderDAO (id 3) reuses it. The method returns the
   * same instance it was given.
   */
  private THApplication injectTHApplication2(THApplication instance) {
    THApplication_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * One class serves all 38 bindings, and the id picks which factory method get() calls. Each
   * get() creates a fresh object; the DoubleCheck wrapper added in initialize() is what makes the
   * result a singleton.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerTHApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: the first provideGsonProvider.get() reaches case 10, which calls gson(). gson()
      // then asks provideDateDeserializerProvider, which reaches case 11 through a second
      // SwitchingProvider instance.
      switch (id) {
        case 0: // fi.melravik.taksimobipro.model.database.DatabaseHelper 
        return (T) singletonC.databaseHelper();

        case 1: // fi.melravik.taksimobipro.database.address.SavedAddressDAO 
        return (T) singletonC.savedAddressDAO();

        case 2: // fi.melravik.taksimobipro.database.AppDatabase 
        return (T) singletonC.appDatabase();

        case 3: // fi.melravik.taksimobipro.database.order.OrderDAO 
        return (T) singletonC.orderDAO();

        case 4: // fi.melravik.taksimobipro.model.AppModel 
        // AppModel, DateDeserializer (case 11), OkHttpClient (case 16) and the two engines (cases
        // 29 and 30) take no inputs, so these cases call module factories directly instead of a
        // factory method on singletonC.
        return (T) HandlerModule_ProvideAppModelFactory.provideAppModel();

        case 5: // fi.melravik.taksimobipro.core.OrdersHandler 
        return (T) singletonC.ordersHandler();

        case 6: // fi.melravik.taksimobipro.core.BackendServerHandler 
        return (T) singletonC.backendServerHandler();

        case 7: // fi.melravik.taksimobipro.core.AppSettings 
        return (T) singletonC.appSettings();

        case 8: // android.content.SharedPreferences 
        return (T) singletonC.sharedPreferences();

        case 9: // fi.melravik.taksimobipro.utils.CryptoUtil 
        return (T) singletonC.cryptoUtil();

        case 10: // com.google.gson.Gson 
        return (T) singletonC.gson();

        case 11: // fi.melravik.taksimobipro.utils.DateDeserializer 
        return (T) NetworkModule_ProvideDateDeserializerFactory.provideDateDeserializer();

        case 12: // fi.melravik.taksimobipro.core.DispatchAreaHandler 
        return (T) singletonC.dispatchAreaHandler();

        case 13: // fi.melravik.taksimobipro.repository.ExtraServiceRepository 
        return (T) singletonC.extraServiceRepository();

        case 14: // fi.melravik.taksimobipro.networking.THService 
        return (T) singletonC.tHService();

        case 15: // retrofit2.Retrofit.Builder 
        return (T) singletonC.retrofitBuilder();

        case 16: // okhttp3.OkHttpClient 
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

        case 17: // java.lang.String (device id)
        return (T) singletonC.deviceId();

        case 18: // android.content.ContentResolver 
        return (T) singletonC.contentResolver();

        case 19: // fi.melravik.taksimobipro.core.PaymentHandler 
        return (T) singletonC.paymentHandler();

        case 20: // fi.melravik.taksimobipro.repository.PaymentRepository 
        return (T) singletonC.paymentRepository();

        case 21: // java.lang.String (pay in taxi)
        return (T) singletonC.payInTaxiString();

        case 22: // fi.melravik.taksimobipro.repository.AppRepository 
        return (T) singletonC.appRepository();

        case 23: // fi.melravik.taksimobipro.repository.DispatchInfoRepository 
        return (T) singletonC.dispatchInfoRepository();

        case 24: // fi.melravik.taksimobipro.core.UserHandler 
        return (T) singletonC.userHandler();

        case 25: // fi.melravik.taksimobipro.repository.UserRepository 
        return (T) singletonC.userRepository();

        case 26: // fi.melravik.taksimobipro.utils.ResourceUtils 
        return (T) singletonC.resourceUtils();

        case 27: // fi.melravik.taksimobipro.repository.SavedAddressRepository 
        return (T) singletonC.savedAddressRepository();

        case 28: // fi.melravik.taksimobipro.repository.LocationRepository 
        return (T) singletonC.locationRepository();

        case 29: // com.here.sdk.routing.RoutingEngine 
        return (T) MapModule_ProvideRouteEngineFactory.provideRouteEngine();

        case 30: // com.here.sdk.search.SearchEngine 
        return (T) MapModule_ProvideSearchEngineFactory.provideSearchEngine();

        case 31: // fi.melravik.taksimobipro.repository.PriceRepository 
        return (T) singletonC.priceRepository();

        case 32: // fi.melravik.taksimobipro.repository.InfoAdvertRepository 
        return (T) singletonC.infoAdvertRepository();

        case 33: // fi.melravik.taksimobipro.repository.OrderRepository 
        return (T) singletonC.orderRepository();

        case 34: // fi.melravik.taksimobipro.core.CalendarHandler 
        return (T) singletonC.calendarHandler();

        case 35: // fi.melravik.taksimobipro.repository.OrderListRepository 
        return (T) singletonC.orderListRepository();

        case 36: // fi.melravik.taksimobipro.repository.OrderDetailRepository 
        return (T) singletonC.orderDetailRepository();

        case 37: // fi.melravik.taksimobipro.repository.RatingRepository 
        return (T) singletonC.ratingRepository();

        // Reached only if an id outside 0 to 37 is passed; initialize() passes none.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no inputs, so build() can be called straight away and yields a new retained component
   * each time.
   */
  private static final class ActivityRetainedCBuilder implements THApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public THApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builder for one service's component; build() will not proceed until service(...) has been
   * called.
   */
  private static final class ServiceCBuilder implements THApplication_HiltComponents.ServiceC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull rejects a null service at the setter, before build() is ever reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public THApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component tied to one activity's retained scope. It owns a lifecycle object and creates
   * activity components, which keep a reference back to it and pass it further down.
   */
  private static final class ActivityRetainedCImpl extends THApplication_HiltComponents.ActivityRetainedC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck gives each retained component exactly one ActivityRetainedLifecycle, which
      // every getActivityRetainedLifecycle() call on that component returns.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself so the activity, fragment, view and view model components built beneath it
      // can hand it further down.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the singleton provider, holding both parent components; id 0 is
     * the only id used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerTHApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 fails here; initialize() uses only 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component with no objects of its own; everything it injects comes from the
   * singleton providers.
   */
  private static final class ServiceCImpl extends THApplication_HiltComponents.ServiceC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectPushListenerService(PushListenerService pushListenerService) {
      injectPushListenerService2(pushListenerService);
    }

    /**
     * PushListenerService receives the same AppSettings, OrdersHandler and OrderDAO instances the
     * activities get, so changes made through these objects in the service and in activities act
     * on the same instances.
     */
    private PushListenerService injectPushListenerService2(PushListenerService instance) {
      PushListenerService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      PushListenerService_MembersInjector.injectOrdersHandler(instance, singletonC.provideOrderHandlerProvider.get());
      PushListenerService_MembersInjector.injectOrderDAO(instance, singletonC.provideOrderDAOProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a fragment's component. It carries the three parent components so the fragment
   * component can reach the activity's view model factory and the singleton providers.
   */
  private static final class FragmentCBuilder implements THApplication_HiltComponents.FragmentC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here, at the setter.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public THApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view inside a fragment; it needs all three ancestors plus the view.
   */
  private static final class ViewWithFragmentCBuilder implements THApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public THApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Fragment-level component with no providers of its own; it reads singletons through singletonC.
   */
  private static final class FragmentCImpl extends THApplication_HiltComponents.FragmentC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty: this component sets no fields on RidePayDetailsFragment. The same holds for the
     * error, map and success fragments below.
     */
    @Override
    public void injectRidePayDetailsFragment(RidePayDetailsFragment ridePayDetailsFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectRidePayErrorFragment(RidePayErrorFragment ridePayErrorFragment) {
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
    }

    @Override
    public void injectRidePaySuccessFragment(RidePaySuccessFragment ridePaySuccessFragment) {
    }

    /**
     * Fragments use their activity's view model factory, so a fragment and its activity resolve
     * view models against the same key set and the same ViewModelCBuilder wiring.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent of the new view component.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * MenuFragment is the only fragment here that gets a field set, the AppSettings singleton.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }
  }

  /**
   * Holds its ancestors but declares no injection methods, so views under a fragment receive
   * nothing from it.
   */
  private static final class ViewWithFragmentCImpl extends THApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for a view attached directly to an activity; view(...) is required before build().
   */
  private static final class ViewCBuilder implements THApplication_HiltComponents.ViewC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public THApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it stores its parents only and injects nothing.
   */
  private static final class ViewCImpl extends THApplication_HiltComponents.ViewC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for one activity's component. Every activity component built from the same
   * ActivityRetainedCImpl shares that retained parent.
   */
  private static final class ActivityCBuilder implements THApplication_HiltComponents.ActivityC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, at the setter.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public THApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component. Its inject methods copy singleton instances into activity fields,
   * and it builds the factory that turns view model requests into ViewModelCImpl-backed instances.
   */
  private static final class ActivityCImpl extends THApplication_HiltComponents.ActivityC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method with a body forwards to a private inject…2 helper, which sets the
     * fields and returns the same instance.
     */
    @Override
    public void injectExtraInfoActivity(ExtraInfoActivity extraInfoActivity) {
      injectExtraInfoActivity2(extraInfoActivity);
    }

    @Override
    public void injectOngoingTripOptionsActivity(OngoingTripOptionsActivity ongoingTripOptionsActivity) {
      injectOngoingTripOptionsActivity2(ongoingTripOptionsActivity);
    }

    @Override
    public void injectOrderOptionsCarTypeActivity(
        OrderOptionsCarTypeActivity orderOptionsCarTypeActivity) {
      injectOrderOptionsCarTypeActivity2(orderOptionsCarTypeActivity);
    }

    @Override
    public void injectOrderOptionsPaymentActivity(
        OrderOptionsPaymentActivity orderOptionsPaymentActivity) {
      injectOrderOptionsPaymentActivity2(orderOptionsPaymentActivity);
    }

    @Override
    public void injectOrderOptionsPickupTimeActivity(
        OrderOptionsPickupTimeActivity orderOptionsPickupTimeActivity) {
      injectOrderOptionsPickupTimeActivity2(orderOptionsPickupTimeActivity);
    }

    @Override
    public void injectPaymentNoteActivity(PaymentNoteActivity paymentNoteActivity) {
      injectPaymentNoteActivity2(paymentNoteActivity);
    }

    @Override
    public void injectSetFeedbackEmailActivity(
        SetFeedbackEmailActivity setFeedbackEmailActivity) {
      injectSetFeedbackEmailActivity2(setFeedbackEmailActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectTermsAndConditionsActivity(
        TermsAndConditionsActivity termsAndConditionsActivity) {
      injectTermsAndConditionsActivity2(termsAndConditionsActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectChangeNumberActivity(ChangeNumberActivity changeNumberActivity) {
      injectChangeNumberActivity2(changeNumberActivity);
    }

    @Override
    public void injectEditorActivity(EditorActivity editorActivity) {
      injectEditorActivity2(editorActivity);
    }

    @Override
    public void injectFaqActivity(FaqActivity faqActivity) {
      injectFaqActivity2(faqActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity myAccountActivity) {
      injectMyAccountActivity2(myAccountActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectRenameCardActivity(RenameCardActivity renameCardActivity) {
      injectRenameCardActivity2(renameCardActivity);
    }

    @Override
    public void injectSetCardEmailActivity(SetCardEmailActivity setCardEmailActivity) {
      injectSetCardEmailActivity2(setCardEmailActivity);
    }

    @Override
    public void injectVipInfoActivity(VipInfoActivity vipInfoActivity) {
      injectVipInfoActivity2(vipInfoActivity);
    }

    @Override
    public void injectCreditCardIntoActivity(CreditCardIntoActivity creditCardIntoActivity) {
      injectCreditCardIntoActivity2(creditCardIntoActivity);
    }

    @Override
    public void injectOnboardingVerifiedActivity(
        OnboardingVerifiedActivity onboardingVerifiedActivity) {
      injectOnboardingVerifiedActivity2(onboardingVerifiedActivity);
    }

    @Override
    public void injectOnboardingVerifyNumberActivity(
        OnboardingVerifyNumberActivity onboardingVerifyNumberActivity) {
      injectOnboardingVerifyNumberActivity2(onboardingVerifyNumberActivity);
    }

    @Override
    public void injectSkipRegistrationActivity(
        SkipRegistrationActivity skipRegistrationActivity) {
      injectSkipRegistrationActivity2(skipRegistrationActivity);
    }

    @Override
    public void injectUnconfirmedRegisterActivity(
        UnconfirmedRegisterActivity unconfirmedRegisterActivity) {
      injectUnconfirmedRegisterActivity2(unconfirmedRegisterActivity);
    }

    @Override
    public void injectOrderListActivity(OrderListActivity orderListActivity) {
      injectOrderListActivity2(orderListActivity);
    }

    @Override
    public void injectThCardActivity(ThCardActivity thCardActivity) {
      injectThCardActivity2(thCardActivity);
    }

    /**
     * Empty: no fields are set on FavoriteActivity. The same applies to every inject method from
     * here through injectEditNumberActivity.
     */
    @Override
    public void injectFavoriteActivity(FavoriteActivity favoriteActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
    }

    @Override
    public void injectRidePayActivity(RidePayActivity ridePayActivity) {
    }

    @Override
    public void injectAddCardActivity(AddCardActivity addCardActivity) {
    }

    @Override
    public void injectOrderActivity(OrderActivity orderActivity) {
    }

    @Override
    public void injectOrderOptionsActivity(OrderOptionsActivity orderOptionsActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity registrationActivity) {
    }

    @Override
    public void injectPreLoginActivity(PreLoginActivity preLoginActivity) {
    }

    @Override
    public void injectRatingActivity(RatingActivity ratingActivity) {
    }

    @Override
    public void injectEditNumberActivity(EditNumberActivity editNumberActivity) {
    }

    /**
     * Builds a new factory on every call from the Application, the view model key set and a fresh
     * ViewModelCBuilder. A ViewModelCImpl is created only once that builder receives a
     * SavedStateHandle and build() runs.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A new set is built on every call. Its expected size of 16 matches the 16 adds, and
      // ViewModelCImpl.getHiltViewModelMap also has 16 entries, so adding a view model means
      // adding one entry to each.
      return SetBuilder.<String>newSetBuilder(16).add(AddCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RidePayDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RidePayErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Fresh builder per call; unlike getHiltInternalFactoryFactory, this returns the builder
      // itself to the caller.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes both parents and this activity component so fragment components can delegate view
      // model lookups back here.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call for views attached to this activity.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private ExtraInfoActivity injectExtraInfoActivity2(ExtraInfoActivity instance) {
      // AppModel is a single shared instance, so every activity and view model that takes it works
      // on the same object.
      ExtraInfoActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      return instance;
    }

    private OngoingTripOptionsActivity injectOngoingTripOptionsActivity2(
        OngoingTripOptionsActivity instance) {
      OngoingTripOptionsActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      // Same OrdersHandler object that PushListenerService receives, along with the shared
      // DispatchAreaHandler and OrderDAO.
      OngoingTripOptionsActivity_MembersInjector.injectOrdersHandler(instance, singletonC.provideOrderHandlerProvider.get());
      OngoingTripOptionsActivity_MembersInjector.injectDispatchAreaHandler(instance, singletonC.provideDispatchAreaHandlerProvider.get());
      OngoingTripOptionsActivity_MembersInjector.injectOrderDAO(instance, singletonC.provideOrderDAOProvider.get());
      return instance;
    }

    private OrderOptionsCarTypeActivity injectOrderOptionsCarTypeActivity2(
        OrderOptionsCarTypeActivity instance) {
      OrderOptionsCarTypeActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      OrderOptionsCarTypeActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      OrderOptionsCarTypeActivity_MembersInjector.injectExtraServiceRepository(instance, singletonC.provideExtraServiceRepositoryProvider.get());
      return instance;
    }

    private OrderOptionsPaymentActivity injectOrderOptionsPaymentActivity2(
        OrderOptionsPaymentActivity instance) {
      OrderOptionsPaymentActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      OrderOptionsPaymentActivity_MembersInjector.injectPaymentHandler(instance, singletonC.providePaymentHandlerProvider.get());
      OrderOptionsPaymentActivity_MembersInjector.injectPaymentRepository(instance, singletonC.providePaymentRepositoryProvider.get());
      OrderOptionsPaymentActivity_MembersInjector.injectAppRepository(instance, singletonC.provideAppRepositoryProvider.get());
      return instance;
    }

    private OrderOptionsPickupTimeActivity injectOrderOptionsPickupTimeActivity2(
        OrderOptionsPickupTimeActivity instance) {
      OrderOptionsPickupTimeActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      OrderOptionsPickupTimeActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      OrderOptionsPickupTimeActivity_MembersInjector.injectDispatchInfoRepository(instance, singletonC.provideDispatchInfoRepositoryProvider.get());
      // The member set by injectExtraServiceHandler receives the ExtraServiceRepository singleton,
      // the same object OrderOptionsCarTypeActivity gets through injectExtraServiceRepository.
      OrderOptionsPickupTimeActivity_MembersInjector.injectExtraServiceHandler(instance, singletonC.provideExtraServiceRepositoryProvider.get());
      return instance;
    }

    private PaymentNoteActivity injectPaymentNoteActivity2(PaymentNoteActivity instance) {
      PaymentNoteActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      return instance;
    }

    private SetFeedbackEmailActivity injectSetFeedbackEmailActivity2(
        SetFeedbackEmailActivity instance) {
      SetFeedbackEmailActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAppRepository(instance, singletonC.provideAppRepositoryProvider.get());
      return instance;
    }

    private TermsAndConditionsActivity injectTermsAndConditionsActivity2(
        TermsAndConditionsActivity instance) {
      TermsAndConditionsActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      // UserHandler is resolved here if it is not yet built; see userHandler() for the chain this
      // can trigger.
      TermsAndConditionsActivity_MembersInjector.injectUserHandler(instance, singletonC.provideUserHandlerProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      AboutActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private ChangeNumberActivity injectChangeNumberActivity2(ChangeNumberActivity instance) {
      // Only the UserRepository singleton is set; its first resolution builds the network stack
      // and CryptoUtil.
      ChangeNumberActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private EditorActivity injectEditorActivity2(EditorActivity instance) {
      EditorActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      EditorActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      EditorActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      return instance;
    }

    private FaqActivity injectFaqActivity2(FaqActivity instance) {
      FaqActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      LanguageActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      LanguageActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      LanguageActivity_MembersInjector.injectPaymentRepository(instance, singletonC.providePaymentRepositoryProvider.get());
      return instance;
    }

    private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
      // Four singletons; UserHandler and PaymentHandler share BackendServerHandler and AppSettings
      // underneath.
      MyAccountActivity_MembersInjector.injectUserHandler(instance, singletonC.provideUserHandlerProvider.get());
      MyAccountActivity_MembersInjector.injectPaymentHandler(instance, singletonC.providePaymentHandlerProvider.get());
      MyAccountActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      MyAccountActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Six fields, the most of any activity here; all six are singletons shared with other screens.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      PaymentActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      PaymentActivity_MembersInjector.injectAppModel(instance, singletonC.provideAppModelProvider.get());
      PaymentActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      PaymentActivity_MembersInjector.injectPaymentHandler(instance, singletonC.providePaymentHandlerProvider.get());
      PaymentActivity_MembersInjector.injectPaymentRepository(instance, singletonC.providePaymentRepositoryProvider.get());
      PaymentActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private RenameCardActivity injectRenameCardActivity2(RenameCardActivity instance) {
      RenameCardActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      RenameCardActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      RenameCardActivity_MembersInjector.injectPaymentRepository(instance, singletonC.providePaymentRepositoryProvider.get());
      return instance;
    }

    private SetCardEmailActivity injectSetCardEmailActivity2(SetCardEmailActivity instance) {
      SetCardEmailActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      SetCardEmailActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      SetCardEmailActivity_MembersInjector.injectPaymentRepository(instance, singletonC.providePaymentRepositoryProvider.get());
      return instance;
    }

    private VipInfoActivity injectVipInfoActivity2(VipInfoActivity instance) {
      VipInfoActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private CreditCardIntoActivity injectCreditCardIntoActivity2(CreditCardIntoActivity instance) {
      // Both payment objects are singletons, so card state handled here goes through the same
      // instances the settings screens use.
      CreditCardIntoActivity_MembersInjector.injectPaymentHandler(instance, singletonC.providePaymentHandlerProvider.get());
      CreditCardIntoActivity_MembersInjector.injectPaymentRepository(instance, singletonC.providePaymentRepositoryProvider.get());
      return instance;
    }

    private OnboardingVerifiedActivity injectOnboardingVerifiedActivity2(
        OnboardingVerifiedActivity instance) {
      OnboardingVerifiedActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      OnboardingVerifiedActivity_MembersInjector.injectUserHandler(instance, singletonC.provideUserHandlerProvider.get());
      return instance;
    }

    private OnboardingVerifyNumberActivity injectOnboardingVerifyNumberActivity2(
        OnboardingVerifyNumberActivity instance) {
      OnboardingVerifyNumberActivity_MembersInjector.injectUserHandler(instance, singletonC.provideUserHandlerProvider.get());
      OnboardingVerifyNumberActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      OnboardingVerifyNumberActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private SkipRegistrationActivity injectSkipRegistrationActivity2(
        SkipRegistrationActivity instance) {
      SkipRegistrationActivity_MembersInjector.injectUserHandler(instance, singletonC.provideUserHandlerProvider.get());
      return instance;
    }

    private UnconfirmedRegisterActivity injectUnconfirmedRegisterActivity2(
        UnconfirmedRegisterActivity instance) {
      UnconfirmedRegisterActivity_MembersInjector.injectUserHandler(instance, singletonC.provideUserHandlerProvider.get());
      return instance;
    }

    /**
     * Unlike the other helpers, this one creates new objects: a fresh OrderListAdapter and
     * OrderListLoadStateAdapter per injection, so two OrderListActivity instances never share an
     * adapter.
     */
    private OrderListActivity injectOrderListActivity2(OrderListActivity instance) {
      OrderListActivity_MembersInjector.injectOrderAdapter(instance, orderListAdapter());
      OrderListActivity_MembersInjector.injectOrderLoadStateAdapter(instance, new OrderListLoadStateAdapter());
      return instance;
    }

    private ThCardActivity injectThCardActivity2(ThCardActivity instance) {
      // Two singletons: the backend handler and AppSettings.
      ThCardActivity_MembersInjector.injectBackendServerHandler(instance, singletonC.provideBackendServerHandlerProvider.get());
      ThCardActivity_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    /**
     * A new adapter on every call; only its ResourceUtils is shared.
     */
    private OrderListAdapter orderListAdapter() {
      return new OrderListAdapter(singletonC.provideResourceUtilsProvider.get());
    }
  }

  /**
   * Builder for one view model's component; savedStateHandle(...) must be called before build().
   */
  private static final class ViewModelCBuilder implements THApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here, at the setter.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public THApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if no SavedStateHandle was supplied.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View model component holding 16 providers keyed by class name. They are not wrapped in
   * DoubleCheck, so each get() constructs a new view model, while every constructor argument is a
   * singleton instance.
   */
  private static final class ViewModelCImpl extends THApplication_HiltComponents.ViewModelC {
    private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddCardViewModel> addCardViewModelProvider;

    private Provider<EditNumberViewModel> editNumberViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    private Provider<OrderOptionsViewModel> orderOptionsViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<RidePayDetailsViewModel> ridePayDetailsViewModelProvider;

    private Provider<RidePayErrorViewModel> ridePayErrorViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private ViewModelCImpl(DaggerTHApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each factory below calls a view model constructor with singletons in a fixed positional
     * order; reordering a constructor's parameters means reordering the arguments here.
     */
    private AddCardViewModel addCardViewModel() {
      return new AddCardViewModel(singletonC.provideAppRepositoryProvider.get(), singletonC.providePaymentRepositoryProvider.get());
    }

    private EditNumberViewModel editNumberViewModel() {
      // Single dependency: the shared UserRepository.
      return new EditNumberViewModel(singletonC.provideUserRepositoryProvider.get());
    }

    private FavoriteViewModel favoriteViewModel() {
      // Mixes the local address repository with LocationRepository, so the first construction can
      // create both the database and the map engines.
      return new FavoriteViewModel(singletonC.provideAppModelProvider.get(), singletonC.provideSavedAddressRepositoryProvider.get(), singletonC.provideLocationRepositoryProvider.get());
    }

    /**
     * Fourteen singletons, the largest argument list here. A first request in a fresh component
     * can build the network stack, the database (through OrderRepository's OrderDAO), both map
     * engines (through LocationRepository) and the calendar handler.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.providePaymentRepositoryProvider.get(), singletonC.providePriceRepositoryProvider.get(), singletonC.provideInfoAdvertRepositoryProvider.get(), singletonC.provideOrderRepositoryProvider.get(), singletonC.provideAppRepositoryProvider.get(), singletonC.provideAppModelProvider.get(), singletonC.provideDispatchInfoRepositoryProvider.get(), singletonC.provideExtraServiceRepositoryProvider.get(), singletonC.provideLocationRepositoryProvider.get(), singletonC.provideResourceUtilsProvider.get(), singletonC.provideCalendarHandlerProvider.get(), singletonC.provideOrderListRepositoryProvider.get(), singletonC.provideOrderDetailRepositoryProvider.get());
    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.provideResourceUtilsProvider.get(), singletonC.provideCryptoUtilsProvider.get(), singletonC.provideAppRepositoryProvider.get());
    }

    private MapViewModel mapViewModel() {
      // Shares AppModel, LocationRepository, PriceRepository and OrderRepository with
      // HomeViewModel, so the map and home screens see the same objects.
      return new MapViewModel(singletonC.provideAppModelProvider.get(), singletonC.provideLocationRepositoryProvider.get(), singletonC.providePriceRepositoryProvider.get(), singletonC.provideOrderRepositoryProvider.get());
    }

    private MenuViewModel menuViewModel() {
      // Four repositories, all shared with HomeViewModel.
      return new MenuViewModel(singletonC.provideAppRepositoryProvider.get(), singletonC.provideDispatchInfoRepositoryProvider.get(), singletonC.providePriceRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get());
    }

    private OrderDetailViewModel orderDetailViewModel() {
      // Seven arguments, including SavedAddressRepository, which HomeViewModel does not take.
      return new OrderDetailViewModel(singletonC.provideOrderListRepositoryProvider.get(), singletonC.provideOrderDetailRepositoryProvider.get(), singletonC.providePaymentRepositoryProvider.get(), singletonC.provideOrderRepositoryProvider.get(), singletonC.provideResourceUtilsProvider.get(), singletonC.provideSavedAddressRepositoryProvider.get(), singletonC.provideAppModelProvider.get());
    }

    private OrderListViewModel orderListViewModel() {
      return new OrderListViewModel(singletonC.provideOrderListRepositoryProvider.get());
    }

    private OrderOptionsViewModel orderOptionsViewModel() {
      return new OrderOptionsViewModel(singletonC.provideAppModelProvider.get(), singletonC.provideExtraServiceRepositoryProvider.get());
    }

    /**
     * Ten arguments, and all ten also appear in HomeViewModel's list, so both screens work on the
     * same repository objects.
     */
    private OrderViewModel orderViewModel() {
      return new OrderViewModel(singletonC.provideAppRepositoryProvider.get(), singletonC.providePaymentRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideExtraServiceRepositoryProvider.get(), singletonC.provideDispatchInfoRepositoryProvider.get(), singletonC.providePriceRepositoryProvider.get(), singletonC.provideAppModelProvider.get(), singletonC.provideResourceUtilsProvider.get(), singletonC.provideOrderRepositoryProvider.get(), singletonC.provideOrderListRepositoryProvider.get());
    }

    private RatingViewModel ratingViewModel() {
      // Only two repositories: order details and ratings.
      return new RatingViewModel(singletonC.provideOrderDetailRepositoryProvider.get(), singletonC.provideRatingRepositoryProvider.get());
    }

    private RegistrationViewModel registrationViewModel() {
      // Takes CryptoUtil and AppSettings directly, besides four shared repositories and
      // ResourceUtils.
      return new RegistrationViewModel(singletonC.provideCryptoUtilsProvider.get(), singletonC.provideAppSettingsProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.providePaymentRepositoryProvider.get(), singletonC.provideResourceUtilsProvider.get(), singletonC.provideAppRepositoryProvider.get());
    }

    private RidePayDetailsViewModel ridePayDetailsViewModel() {
      return new RidePayDetailsViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.providePaymentRepositoryProvider.get(), singletonC.provideAppRepositoryProvider.get(), singletonC.provideResourceUtilsProvider.get());
    }

    private RidePayErrorViewModel ridePayErrorViewModel() {
      // Two arguments: OrderRepository and ResourceUtils.
      return new RidePayErrorViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.provideResourceUtilsProvider.get());
    }

    private SearchViewModel searchViewModel() {
      // Shares the address, order-list and location repositories with other screens through their
      // singleton providers.
      return new SearchViewModel(singletonC.provideAppModelProvider.get(), singletonC.provideSavedAddressRepositoryProvider.get(), singletonC.provideOrderListRepositoryProvider.get(), singletonC.provideLocationRepositoryProvider.get());
    }

    /**
     * Plain SwitchingProviders without DoubleCheck: unlike the singleton initialize(), nothing
     * here is cached by this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.editNumberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.orderOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.ratingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.ridePayDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.ridePayErrorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class-name strings written out in full, so a lookup by a view
      // model's class name finds an entry only if its key matches exactly. The raw Provider casts
      // widen each Provider<XViewModel> to Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel", ((Provider) addCardViewModelProvider)).put("fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel", ((Provider) editNumberViewModelProvider)).put("fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel", ((Provider) favoriteViewModelProvider)).put("fi.melravik.taksimobipro.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("fi.melravik.taksimobipro.presentation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("fi.melravik.taksimobipro.presentation.home.map.MapViewModel", ((Provider) mapViewModelProvider)).put("fi.melravik.taksimobipro.presentation.home.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel", ((Provider) orderListViewModelProvider)).put("fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel", ((Provider) orderOptionsViewModelProvider)).put("fi.melravik.taksimobipro.presentation.order.OrderViewModel", ((Provider) orderViewModelProvider)).put("fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel", ((Provider) ratingViewModelProvider)).put("fi.melravik.taksimobipro.presentation.register.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel", ((Provider) ridePayDetailsViewModelProvider)).put("fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorViewModel", ((Provider) ridePayErrorViewModelProvider)).put("fi.melravik.taksimobipro.presentation.search.SearchViewModel", ((Provider) searchViewModelProvider)).build();
    }

    /**
     * Same id switch as the singleton version, but get() calls viewModelCImpl's factory methods;
     * ids 0 to 15 follow the order in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerTHApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerTHApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel 
          return (T) viewModelCImpl.addCardViewModel();

          case 1: // fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel 
          return (T) viewModelCImpl.editNumberViewModel();

          case 2: // fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel 
          return (T) viewModelCImpl.favoriteViewModel();

          case 3: // fi.melravik.taksimobipro.presentation.home.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 4: // fi.melravik.taksimobipro.presentation.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 5: // fi.melravik.taksimobipro.presentation.home.map.MapViewModel 
          return (T) viewModelCImpl.mapViewModel();

          case 6: // fi.melravik.taksimobipro.presentation.home.menu.MenuViewModel 
          return (T) viewModelCImpl.menuViewModel();

          case 7: // fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel 
          return (T) viewModelCImpl.orderDetailViewModel();

          case 8: // fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel 
          return (T) viewModelCImpl.orderListViewModel();

          case 9: // fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel 
          return (T) viewModelCImpl.orderOptionsViewModel();

          case 10: // fi.melravik.taksimobipro.presentation.order.OrderViewModel 
          return (T) viewModelCImpl.orderViewModel();

          case 11: // fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel 
          return (T) viewModelCImpl.ratingViewModel();

          case 12: // fi.melravik.taksimobipro.presentation.register.RegistrationViewModel 
          return (T) viewModelCImpl.registrationViewModel();

          case 13: // fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel 
          return (T) viewModelCImpl.ridePayDetailsViewModel();

          case 14: // fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorViewModel 
          return (T) viewModelCImpl.ridePayErrorViewModel();

          case 15: // fi.melravik.taksimobipro.presentation.search.SearchViewModel 
          return (T) viewModelCImpl.searchViewModel();

          // Reached only for ids outside 0 to 15.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * ApplicationContextModule is the only module whose instance this builder stores; the other
   * setters return without keeping anything.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected at this setter.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationUtilModule(ApplicationUtilModule applicationUtilModule) {
      Preconditions.checkNotNull(applicationUtilModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder handlerModule(HandlerModule handlerModule) {
      Preconditions.checkNotNull(handlerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mapModule(MapModule mapModule) {
      Preconditions.checkNotNull(mapModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appSettingModule(AppSettingModule appSettingModule) {
      Preconditions.checkNotNull(appSettingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule(...) was not called; otherwise it
     * constructs the component, whose constructor wires all 38 singleton providers.
     */
    public THApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerTHApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
