/*
 * Supplies SavedAddressDAO by passing an AppDatabase from its provider to
 * DatabaseModule.provideSavedAddressDAO. The returned object is the one through which
 * saved-address reads and writes go.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.database.AppDatabase;
import fi.melravik.taksimobipro.database.address.SavedAddressDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSavedAddressDAOFactory implements Factory<SavedAddressDAO> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSavedAddressDAOFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SavedAddressDAO get() {
    return provideSavedAddressDAO(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSavedAddressDAOFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSavedAddressDAOFactory(appDatabaseProvider);
  }

  public static SavedAddressDAO provideSavedAddressDAO(AppDatabase appDatabase) {
    // A null DAO from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSavedAddressDAO(appDatabase));
  }
}
