/*
 * Produces a PriceRepository from a THService, AppSettings and a device id String, fetched from
 * providers in get() and forwarded to RepositoryModule.INSTANCE.providePriceRepository. It takes
 * the same inputs as the order list, info advert and extra service factories.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.PriceRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePriceRepositoryFactory implements Factory<PriceRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The id is a bare String provider, so which value is used depends only on what the constructor
   * receives.
   */
  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvidePriceRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public PriceRepository get() {
    // Each call resolves the service, then settings, then id, and runs the module method again. No
    // repository is kept between calls.
    return providePriceRepository(thServiceProvider.get(), appSettingsProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvidePriceRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvidePriceRepositoryFactory(thServiceProvider, appSettingsProvider, deviceIdProvider);
  }

  public static PriceRepository providePriceRepository(THService thService, AppSettings appSettings, String deviceId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // repository handed out is never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePriceRepository(thService, appSettings, deviceId));
  }
}
