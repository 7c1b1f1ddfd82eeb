/*
 * Builds a PaymentHandler from a Context, a BackendServerHandler, AppSettings and an AppModel.
 * get() pulls each from its provider and forwards them to
 * HandlerModule.INSTANCE.providePaymentHandler, and the result is checked for null before it is
 * returned.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.model.AppModel;

import javax.inject.Provider;

public final class HandlerModule_ProvidePaymentHandlerFactory implements Factory<PaymentHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<AppModel> appModelProvider;

  /**
   * Here AppSettings comes before AppModel, the reverse of the OrdersHandler factory. The types
   * differ, so a swapped call fails to compile rather than mixing values.
   */
  public HandlerModule_ProvidePaymentHandlerFactory(Provider<Context> contextProvider, Provider<BackendServerHandler> backendServerHandlerProvider, Provider<AppSettings> appSettingsProvider, Provider<AppModel> appModelProvider) {
    this.contextProvider = contextProvider;
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public PaymentHandler get() {
    // Providers are resolved left to right on every call. This object holds no handler between
    // calls, so repeated get() calls run the module method each time.
    return providePaymentHandler(contextProvider.get(), backendServerHandlerProvider.get(), appSettingsProvider.get(), appModelProvider.get());
  }

  public static HandlerModule_ProvidePaymentHandlerFactory create(Provider<Context> contextProvider, Provider<BackendServerHandler> backendServerHandlerProvider, Provider<AppSettings> appSettingsProvider, Provider<AppModel> appModelProvider) {
    return new HandlerModule_ProvidePaymentHandlerFactory(contextProvider, backendServerHandlerProvider, appSettingsProvider, appModelProvider);
  }

  public static PaymentHandler providePaymentHandler(Context context, BackendServerHandler backendServerHandler, AppSettings appSettings, AppModel appModel) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.providePaymentHandler(context, backendServerHandler, appSettings, appModel));
  }
}
