/*
 * Declares the one method through which an OrderDetailActivity receives its injected dependencies.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail;

public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
