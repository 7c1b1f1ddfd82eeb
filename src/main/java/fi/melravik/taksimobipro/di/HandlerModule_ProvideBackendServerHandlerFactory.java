/*
 * Supplies BackendServerHandler by passing a Context and an AppSettings, each taken from its own
 * provider, to HandlerModule.provideBackendServerHandler. Every get call resolves both inputs and
 * calls the module again.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;

import javax.inject.Provider;

public final class HandlerModule_ProvideBackendServerHandlerFactory implements Factory<BackendServerHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public HandlerModule_ProvideBackendServerHandlerFactory(Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public BackendServerHandler get() {
    // The Context is fetched before AppSettings, and if either provider throws, the module is
    // never reached.
    return provideBackendServerHandler(contextProvider.get(), appSettingsProvider.get());
  }

  public static HandlerModule_ProvideBackendServerHandlerFactory create(Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    return new HandlerModule_ProvideBackendServerHandlerFactory(contextProvider, appSettingsProvider);
  }

  public static BackendServerHandler provideBackendServerHandler(Context context, AppSettings appSettings) {
    // checkNotNullFromProvides rejects a null handler from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.provideBackendServerHandler(context, appSettings));
  }
}
