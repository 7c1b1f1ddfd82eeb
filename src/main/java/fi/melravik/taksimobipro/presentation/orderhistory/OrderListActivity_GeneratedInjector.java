/*
 * Declares how the component injects fields into OrderListActivity.
 */
package fi.melravik.taksimobipro.presentation.orderhistory;

public interface OrderListActivity_GeneratedInjector {
  void injectOrderListActivity(OrderListActivity orderListActivity);
}
