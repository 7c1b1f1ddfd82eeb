/*
 * Produces an ExtraServiceRepository from a THService, AppSettings and a device id String, fetched
 * in that order in get() and passed to RepositoryModule.INSTANCE.provideExtraServiceRepository.
 * The result is checked for null before it is returned.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideExtraServiceRepositoryFactory implements Factory<ExtraServiceRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The id is a plain String, so the type system cannot tell it apart from any other String
   * binding. Only the argument given to the constructor or create decides which value arrives.
   */
  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideExtraServiceRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ExtraServiceRepository get() {
    // A new call to the module happens on every get(), because nothing is cached. Left-to-right
    // evaluation means the network chain behind THService is built before settings and id are
    // fetched.
    return provideExtraServiceRepository(thServiceProvider.get(), appSettingsProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideExtraServiceRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideExtraServiceRepositoryFactory(thServiceProvider, appSettingsProvider, deviceIdProvider);
  }

  public static ExtraServiceRepository provideExtraServiceRepository(THService thService, AppSettings appSettings, String deviceId) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideExtraServiceRepository(thService, appSettings, deviceId));
  }
}
