/*
 * Builds the UserRepository binding from four dependencies: AppSettings, THService, CryptoUtil and
 * the device id String. Each get resolves all four providers and calls provideUserRepository,
 * which delegates to the RepositoryModule instance and rejects a null result.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.CryptoUtil;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<THService> thServiceProvider;

  private final Provider<CryptoUtil> cryptoUtilProvider;

  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(Provider<AppSettings> appSettingsProvider, Provider<THService> thServiceProvider, Provider<CryptoUtil> cryptoUtilProvider, Provider<String> deviceIdProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.thServiceProvider = thServiceProvider;
    this.cryptoUtilProvider = cryptoUtilProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public UserRepository get() {
    // Argument order mirrors the module method, with settings before the service. The rating
    // factory passes THService first, so any reordering must match RepositoryModule's signature.
    return provideUserRepository(appSettingsProvider.get(), thServiceProvider.get(), cryptoUtilProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(Provider<AppSettings> appSettingsProvider, Provider<THService> thServiceProvider, Provider<CryptoUtil> cryptoUtilProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(appSettingsProvider, thServiceProvider, cryptoUtilProvider, deviceIdProvider);
  }

  public static UserRepository provideUserRepository(AppSettings appSettings, THService thService, CryptoUtil cryptoUtil, String deviceId) {
    // If RepositoryModule.provideUserRepository returns null, checkNotNullFromProvides throws, so
    // this factory never hands out a null UserRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(appSettings, thService, cryptoUtil, deviceId));
  }
}
