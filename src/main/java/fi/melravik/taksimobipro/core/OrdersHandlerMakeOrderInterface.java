/*
 * Completion callback that reports two boolean flags and an error message string.
 */
package fi.melravik.taksimobipro.core;

public interface OrdersHandlerMakeOrderInterface {
    void requestFinished(boolean order_created, boolean redirection_needed, String errorMessage);
}
