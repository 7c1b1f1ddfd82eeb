/*
 * Supplies DatabaseHelper by gathering a Context, a SavedAddressDAO and an OrderDAO from three
 * providers and passing them to DatabaseModule.provideDatabaseHelper. The two DAO arguments are
 * the same types that DatabaseModule also provides from an AppDatabase. The factory keeps no
 * result, so each get call builds inputs and calls the module anew.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.database.address.SavedAddressDAO;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.model.database.DatabaseHelper;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedAddressDAO> savedAddressDAOProvider;

  private final Provider<OrderDAO> orderDAOProvider;

  public DatabaseModule_ProvideDatabaseHelperFactory(Provider<Context> contextProvider, Provider<SavedAddressDAO> savedAddressDAOProvider, Provider<OrderDAO> orderDAOProvider) {
    this.contextProvider = contextProvider;
    this.savedAddressDAOProvider = savedAddressDAOProvider;
    this.orderDAOProvider = orderDAOProvider;
  }

  @Override
  public DatabaseHelper get() {
    // All three providers are called on each get, in argument order, before the module runs. A
    // failure in any of them stops the call.
    return provideDatabaseHelper(contextProvider.get(), savedAddressDAOProvider.get(), orderDAOProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseHelperFactory create(Provider<Context> contextProvider, Provider<SavedAddressDAO> savedAddressDAOProvider, Provider<OrderDAO> orderDAOProvider) {
    return new DatabaseModule_ProvideDatabaseHelperFactory(contextProvider, savedAddressDAOProvider, orderDAOProvider);
  }

  public static DatabaseHelper provideDatabaseHelper(Context context, SavedAddressDAO savedAddressDAO, OrderDAO orderDAO) {
    // A null helper from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabaseHelper(context, savedAddressDAO, orderDAO));
  }
}
