/*
 * Supplies OrderDAO by passing an AppDatabase from its provider to DatabaseModule.provideOrderDAO.
 * The result is one of the inputs DatabaseHelper is built from.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.database.AppDatabase;
import fi.melravik.taksimobipro.database.order.OrderDAO;

import javax.inject.Provider;

public final class DatabaseModule_ProvideOrderDAOFactory implements Factory<OrderDAO> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideOrderDAOFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderDAO get() {
    return provideOrderDAO(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideOrderDAOFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideOrderDAOFactory(appDatabaseProvider);
  }

  public static OrderDAO provideOrderDAO(AppDatabase appDatabase) {
    // Throws NullPointerException when the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOrderDAO(appDatabase));
  }
}
