/*
 * Supplies SavedAddressRepository to the dependency graph from AppSettings and SavedAddressDAO.
 * get reads both providers afresh on every call and forwards them to RepositoryModule's
 * provideSavedAddressRepository. The static create builds the factory from providers, while the
 * static provide method lets a caller that already holds both objects skip the providers.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.database.address.SavedAddressDAO;
import fi.melravik.taksimobipro.repository.SavedAddressRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSavedAddressRepositoryFactory implements Factory<SavedAddressRepository> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SavedAddressDAO> savedAddressDAOProvider;

  public RepositoryModule_ProvideSavedAddressRepositoryFactory(Provider<AppSettings> appSettingsProvider, Provider<SavedAddressDAO> savedAddressDAOProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.savedAddressDAOProvider = savedAddressDAOProvider;
  }

  @Override
  public SavedAddressRepository get() {
    return provideSavedAddressRepository(appSettingsProvider.get(), savedAddressDAOProvider.get());
  }

  public static RepositoryModule_ProvideSavedAddressRepositoryFactory create(Provider<AppSettings> appSettingsProvider, Provider<SavedAddressDAO> savedAddressDAOProvider) {
    return new RepositoryModule_ProvideSavedAddressRepositoryFactory(appSettingsProvider, savedAddressDAOProvider);
  }

  public static SavedAddressRepository provideSavedAddressRepository(AppSettings appSettings, SavedAddressDAO savedAddressDAO) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception instead of
    // letting it be injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSavedAddressRepository(appSettings, savedAddressDAO));
  }
}
