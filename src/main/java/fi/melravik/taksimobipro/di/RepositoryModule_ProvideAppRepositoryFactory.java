/*
 * Produces an AppRepository from the AppSettings given by its provider, through
 * RepositoryModule.INSTANCE.provideAppRepository. This is the only repository factory here that
 * takes no THService and no device id, so building it triggers no network setup through this
 * factory.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.repository.AppRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<AppSettings> appSettingsProvider;

  public RepositoryModule_ProvideAppRepositoryFactory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AppRepository get() {
    // Each get() asks the provider for settings and calls the module again, because this factory
    // holds no repository.
    return provideAppRepository(appSettingsProvider.get());
  }

  public static RepositoryModule_ProvideAppRepositoryFactory create(Provider<AppSettings> appSettingsProvider) {
    return new RepositoryModule_ProvideAppRepositoryFactory(appSettingsProvider);
  }

  public static AppRepository provideAppRepository(AppSettings appSettings) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppRepository(appSettings));
  }
}
