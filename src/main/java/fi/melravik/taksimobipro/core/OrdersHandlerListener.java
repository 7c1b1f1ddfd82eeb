/*
 * Receives each polled order status JSON through OrdersHandler.notifyListeners.
 */
package fi.melravik.taksimobipro.core;

import org.json.JSONObject;

public interface OrdersHandlerListener {
    void orderStatusUpdated(int orderId, JSONObject orderStatusJson);
}
