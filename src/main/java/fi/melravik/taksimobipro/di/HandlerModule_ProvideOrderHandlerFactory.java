/*
 * Builds an OrdersHandler from five dependencies (Context, BackendServerHandler, AppModel,
 * AppSettings and OrderDAO). Each one is pulled from its own provider when get() runs and handed
 * to HandlerModule.INSTANCE.provideOrderHandler. The static provideOrderHandler lets a caller
 * supply ready objects without providers, and create is a plain wrapper around the constructor.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.model.AppModel;

import javax.inject.Provider;

public final class HandlerModule_ProvideOrderHandlerFactory implements Factory<OrdersHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<OrderDAO> orderDAOProvider;

  /**
   * The parameter order here must match create and the module method, because get() forwards the
   * values in this same order.
   */
  public HandlerModule_ProvideOrderHandlerFactory(Provider<Context> contextProvider, Provider<BackendServerHandler> backendServerHandlerProvider, Provider<AppModel> appModelProvider, Provider<AppSettings> appSettingsProvider, Provider<OrderDAO> orderDAOProvider) {
    this.contextProvider = contextProvider;
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appModelProvider = appModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.orderDAOProvider = orderDAOProvider;
  }

  @Override
  public OrdersHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // backend, appModel, appSettings, orderDAO. If one throws, the ones after it are never asked
    // and no handler is built.
    return provideOrderHandler(contextProvider.get(), backendServerHandlerProvider.get(), appModelProvider.get(), appSettingsProvider.get(), orderDAOProvider.get());
  }

  public static HandlerModule_ProvideOrderHandlerFactory create(Provider<Context> contextProvider, Provider<BackendServerHandler> backendServerHandlerProvider, Provider<AppModel> appModelProvider, Provider<AppSettings> appSettingsProvider, Provider<OrderDAO> orderDAOProvider) {
    return new HandlerModule_ProvideOrderHandlerFactory(contextProvider, backendServerHandlerProvider, appModelProvider, appSettingsProvider, orderDAOProvider);
  }

  public static OrdersHandler provideOrderHandler(Context context, BackendServerHandler backendServerHandler, AppModel appModel, AppSettings appSettings, OrderDAO orderDAO) {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null, so the handler returned is never null.
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.provideOrderHandler(context, backendServerHandler, appModel, appSettings, orderDAO));
  }
}
