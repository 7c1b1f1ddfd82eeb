/*
 * Hands the dependency graph a RatingRepository. Each get call pulls a THService, an AppSettings
 * and the device id String from their providers, then passes them in that order to
 * RepositoryModule's provideRatingRepository. Nothing is cached here, so whether callers share one
 * repository depends only on how the graph scopes this binding or on what the module returns.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.RatingRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRatingRepositoryFactory implements Factory<RatingRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideRatingRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RatingRepository get() {
    return provideRatingRepository(thServiceProvider.get(), appSettingsProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideRatingRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideRatingRepositoryFactory(thServiceProvider, appSettingsProvider, deviceIdProvider);
  }

  public static RatingRepository provideRatingRepository(THService thService, AppSettings appSettings, String deviceId) {
    // checkNotNullFromProvides throws at once if the module returns null, so a missing repository
    // fails here rather than at the class that injects it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRatingRepository(thService, appSettings, deviceId));
  }
}
