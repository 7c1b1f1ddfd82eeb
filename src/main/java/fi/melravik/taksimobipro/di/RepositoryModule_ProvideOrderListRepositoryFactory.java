/*
 * Produces an OrderListRepository from a THService, AppSettings and a device id String through
 * RepositoryModule.INSTANCE.provideOrderListRepository. Unlike the order and order-detail
 * factories, it takes no OrderDAO, so building it needs no database access object.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.OrderListRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderListRepositoryFactory implements Factory<OrderListRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Only the caller decides which String binding serves as the id, because the type alone cannot
   * distinguish it.
   */
  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideOrderListRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public OrderListRepository get() {
    // Values are fetched left to right on every call. Building the service first means a failure
    // in the network setup stops the call before settings are read.
    return provideOrderListRepository(thServiceProvider.get(), appSettingsProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideOrderListRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideOrderListRepositoryFactory(thServiceProvider, appSettingsProvider, deviceIdProvider);
  }

  public static OrderListRepository provideOrderListRepository(THService thService, AppSettings appSettings, String deviceId) {
    // A null from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderListRepository(thService, appSettings, deviceId));
  }
}
