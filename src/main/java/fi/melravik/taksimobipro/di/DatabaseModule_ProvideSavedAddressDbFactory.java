package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.database.AppDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSavedAddressDbFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSavedAddressDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideSavedAddressDb(contextProvider.get());
  }

  public static DatabaseModule_ProvideSavedAddressDbFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSavedAddressDbFactory(contextProvider);
  }

  public static AppDatabase provideSavedAddressDb(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSavedAddressDb(context));
  }
}
