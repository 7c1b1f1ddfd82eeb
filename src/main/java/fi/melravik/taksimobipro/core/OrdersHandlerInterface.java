/*
 * Completion callback that checkUnfinishedOrders calls, here always with true and null.
 */
package fi.melravik.taksimobipro.core;

public interface OrdersHandlerInterface {
    void requestFinished(boolean result, String errorMessage);
}
