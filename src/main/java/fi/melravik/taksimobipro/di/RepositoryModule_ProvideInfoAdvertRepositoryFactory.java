/*
 * Produces an InfoAdvertRepository from a THService, AppSettings and a device id String. get()
 * fetches them from providers and passes them to
 * RepositoryModule.INSTANCE.provideInfoAdvertRepository, and the static method can be called
 * directly with the three values.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.InfoAdvertRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInfoAdvertRepositoryFactory implements Factory<InfoAdvertRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * This is a bare String provider, so which id is used depends on which provider the caller
   * supplies in the constructor.
   */
  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideInfoAdvertRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public InfoAdvertRepository get() {
    // Providers are asked left to right on every get(): service, then settings, then id. An
    // exception partway through leaves the later ones unasked.
    return provideInfoAdvertRepository(thServiceProvider.get(), appSettingsProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideInfoAdvertRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideInfoAdvertRepositoryFactory(thServiceProvider, appSettingsProvider, deviceIdProvider);
  }

  public static InfoAdvertRepository provideInfoAdvertRepository(THService thService, AppSettings appSettings, String deviceId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInfoAdvertRepository(thService, appSettings, deviceId));
  }
}
