/*
 * Builds a UserHandler from a Context, AppSettings, a BackendServerHandler, an OrdersHandler and a
 * UserRepository, taken from providers in get() and forwarded to
 * HandlerModule.INSTANCE.provideUserHandler. Because an OrdersHandler is one of the inputs,
 * getting a UserHandler also resolves whatever the OrdersHandler provider needs, such as its own
 * Context, backend, model, settings and DAO.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.repository.UserRepository;

import javax.inject.Provider;

public final class HandlerModule_ProvideUserHandlerFactory implements Factory<UserHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  /**
   * Through this provider a UserHandler depends on an OrdersHandler. Any change that made the
   * OrdersHandler chain require a UserHandler would create a dependency cycle.
   */
  private final Provider<OrdersHandler> ordersHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HandlerModule_ProvideUserHandlerFactory(Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<BackendServerHandler> backendServerHandlerProvider, Provider<OrdersHandler> ordersHandlerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.ordersHandlerProvider = ordersHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserHandler get() {
    // Arguments are evaluated left to right, so the OrdersHandler is resolved after the backend
    // handler and before the repository. A failure while building it means userRepositoryProvider
    // is never asked.
    return provideUserHandler(contextProvider.get(), appSettingsProvider.get(), backendServerHandlerProvider.get(), ordersHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static HandlerModule_ProvideUserHandlerFactory create(Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<BackendServerHandler> backendServerHandlerProvider, Provider<OrdersHandler> ordersHandlerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new HandlerModule_ProvideUserHandlerFactory(contextProvider, appSettingsProvider, backendServerHandlerProvider, ordersHandlerProvider, userRepositoryProvider);
  }

  public static UserHandler provideUserHandler(Context context, AppSettings appSettings, BackendServerHandler backendServerHandler, OrdersHandler ordersHandler, UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.provideUserHandler(context, appSettings, backendServerHandler, ordersHandler, userRepository));
  }
}
