/*
 * Completion callback; the shown callers always pass a null description.
 */
package fi.melravik.taksimobipro.core;

public interface DispatchAreaHandlerInterface {
    void requestFinished(boolean success,
                         String errorDescription);
}
