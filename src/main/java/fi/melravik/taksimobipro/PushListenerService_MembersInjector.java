/*
 * Sets the three dependencies of PushListenerService. The constructor, or create, keeps one
 * provider each for AppSettings, OrdersHandler and OrderDAO. injectMembers takes one value from
 * each provider and assigns it to the service's matching package-visible field through the static
 * setters. Those setters can also be called directly with prepared instances.
 */
package fi.melravik.taksimobipro;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.database.order.OrderDAO;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushListenerService_MembersInjector implements MembersInjector<PushListenerService> {
  // Providers are held instead of instances, so each injectMembers call asks them again for a
  // value.
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<OrdersHandler> ordersHandlerProvider;

  private final Provider<OrderDAO> orderDAOProvider;

  public PushListenerService_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<OrdersHandler> ordersHandlerProvider, Provider<OrderDAO> orderDAOProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.ordersHandlerProvider = ordersHandlerProvider;
    this.orderDAOProvider = orderDAOProvider;
  }

  public static MembersInjector<PushListenerService> create(
      Provider<AppSettings> appSettingsProvider, Provider<OrdersHandler> ordersHandlerProvider,
      Provider<OrderDAO> orderDAOProvider) {
    return new PushListenerService_MembersInjector(appSettingsProvider, ordersHandlerProvider, orderDAOProvider);
  }

  @Override
  public void injectMembers(PushListenerService instance) {
    // The three assignments do not depend on each other; each copies one provider result into its
    // field.
    injectAppSettings(instance, appSettingsProvider.get());
    injectOrdersHandler(instance, ordersHandlerProvider.get());
    injectOrderDAO(instance, orderDAOProvider.get());
  }

  // Writes the field directly, which is why the service's injected fields cannot be private.
  public static void injectAppSettings(PushListenerService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectOrdersHandler(PushListenerService instance,
      OrdersHandler ordersHandler) {
    instance.ordersHandler = ordersHandler;
  }

  public static void injectOrderDAO(PushListenerService instance, OrderDAO orderDAO) {
    instance.orderDAO = orderDAO;
  }
}
