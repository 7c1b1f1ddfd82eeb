/*
 * Declares the hook through which the component injects fields into OrderActivity.
 */
package fi.melravik.taksimobipro.presentation.order;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
