/*
 * Injects THApplication's databaseHelper field. Each injectMembers call takes a value from the
 * held Provider, so sharing depends on that provider's binding.
 */
package fi.melravik.taksimobipro;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.model.database.DatabaseHelper;

import javax.inject.Provider;

public final class THApplication_MembersInjector implements MembersInjector<THApplication> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public THApplication_MembersInjector(Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<THApplication> create(
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new THApplication_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(THApplication instance) {
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  /**
   * Writes the field directly, so databaseHelper cannot be private in THApplication.
   */
  public static void injectDatabaseHelper(THApplication instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
