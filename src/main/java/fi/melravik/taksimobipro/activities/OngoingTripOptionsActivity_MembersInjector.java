/*
 * Fills OngoingTripOptionsActivity's four injected fields: appModel, ordersHandler,
 * dispatchAreaHandler and orderDAO. The constructor or create receives one provider per field.
 * injectMembers fetches one value from each provider and passes it to the matching static inject
 * method, which assigns the field. Those static methods can also be called separately with ready
 * values.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.DispatchAreaHandler;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.model.AppModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OngoingTripOptionsActivity_MembersInjector implements MembersInjector<OngoingTripOptionsActivity> {
  // One provider per injected field, stored in the same order as the constructor parameters.
  private final Provider<AppModel> appModelProvider;

  private final Provider<OrdersHandler> ordersHandlerProvider;

  private final Provider<DispatchAreaHandler> dispatchAreaHandlerProvider;

  private final Provider<OrderDAO> orderDAOProvider;

  public OngoingTripOptionsActivity_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<OrdersHandler> ordersHandlerProvider,
      Provider<DispatchAreaHandler> dispatchAreaHandlerProvider,
      Provider<OrderDAO> orderDAOProvider) {
    this.appModelProvider = appModelProvider;
    this.ordersHandlerProvider = ordersHandlerProvider;
    this.dispatchAreaHandlerProvider = dispatchAreaHandlerProvider;
    this.orderDAOProvider = orderDAOProvider;
  }

  public static MembersInjector<OngoingTripOptionsActivity> create(
      Provider<AppModel> appModelProvider, Provider<OrdersHandler> ordersHandlerProvider,
      Provider<DispatchAreaHandler> dispatchAreaHandlerProvider,
      Provider<OrderDAO> orderDAOProvider) {
    return new OngoingTripOptionsActivity_MembersInjector(appModelProvider, ordersHandlerProvider, dispatchAreaHandlerProvider, orderDAOProvider);
  }

  // Fetches from every provider and assigns all four fields in one call, in the order appModel,
  // ordersHandler, dispatchAreaHandler, orderDAO.
  @Override
  public void injectMembers(OngoingTripOptionsActivity instance) {
    // A new get() call on each injection. Whether the same object comes back depends on the
    // provider's binding.
    injectAppModel(instance, appModelProvider.get());
    injectOrdersHandler(instance, ordersHandlerProvider.get());
    injectDispatchAreaHandler(instance, dispatchAreaHandlerProvider.get());
    injectOrderDAO(instance, orderDAOProvider.get());
  }

  // The annotation names the exact field this method writes. The assignment is a direct field
  // write, so the field must stay at least package-visible.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity.appModel")
  public static void injectAppModel(OngoingTripOptionsActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  // Writes ordersHandler in the same way as the other fields.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity.ordersHandler")
  public static void injectOrdersHandler(OngoingTripOptionsActivity instance,
      OrdersHandler ordersHandler) {
    instance.ordersHandler = ordersHandler;
  }

  // Writes the handler that the activity later asks for the dispatch area and the service center
  // number.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity.dispatchAreaHandler")
  public static void injectDispatchAreaHandler(OngoingTripOptionsActivity instance,
      DispatchAreaHandler dispatchAreaHandler) {
    instance.dispatchAreaHandler = dispatchAreaHandler;
  }

  // Writes the DAO that the activity queries for active orders.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity.orderDAO")
  public static void injectOrderDAO(OngoingTripOptionsActivity instance, OrderDAO orderDAO) {
    instance.orderDAO = orderDAO;
  }
}
