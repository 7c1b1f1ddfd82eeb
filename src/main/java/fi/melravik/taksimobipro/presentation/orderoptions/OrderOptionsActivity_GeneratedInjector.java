/*
 * Declares the method that injects dependencies into an OrderOptionsActivity.
 */
package fi.melravik.taksimobipro.presentation.orderoptions;

public interface OrderOptionsActivity_GeneratedInjector {
  void injectOrderOptionsActivity(OrderOptionsActivity orderOptionsActivity);
}
