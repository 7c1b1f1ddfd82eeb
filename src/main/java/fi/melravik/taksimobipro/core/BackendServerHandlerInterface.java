/*
 * Backend request callback; callers check the untyped response with instanceof.
 */
package fi.melravik.taksimobipro.core;

public interface BackendServerHandlerInterface {
    void requestFinished(boolean success, int statusCode, Object response);
}
