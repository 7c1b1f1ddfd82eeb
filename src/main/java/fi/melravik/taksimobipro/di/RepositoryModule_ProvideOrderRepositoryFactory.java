/*
 * Produces an OrderRepository from a THService, AppSettings, an OrderDAO and a device id String.
 * get() resolves them from providers and passes them to
 * RepositoryModule.INSTANCE.provideOrderRepository. It takes the same inputs as the order-detail
 * factory, so the two differ only in which module method they call.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.OrderRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<OrderDAO> orderDAOProvider;

  /**
   * This is a plain String provider for the id. Any String binding fits the type, so the right one
   * must be passed in.
   */
  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<OrderDAO> orderDAOProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.orderDAOProvider = orderDAOProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public OrderRepository get() {
    // The four providers are called in parameter order each time. Nothing is stored, so repeated
    // get() calls run the module method again.
    return provideOrderRepository(thServiceProvider.get(), appSettingsProvider.get(), orderDAOProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<OrderDAO> orderDAOProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(thServiceProvider, appSettingsProvider, orderDAOProvider, deviceIdProvider);
  }

  public static OrderRepository provideOrderRepository(THService thService, AppSettings appSettings, OrderDAO orderDAO, String deviceId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderRepository(thService, appSettings, orderDAO, deviceId));
  }
}
