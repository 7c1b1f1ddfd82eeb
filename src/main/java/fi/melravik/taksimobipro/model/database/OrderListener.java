/*
 * Defines a single no-argument callback that is invoked when orders change.
 */
package fi.melravik.taksimobipro.model.database;

public interface OrderListener {
    void ordersUpdated();
}
