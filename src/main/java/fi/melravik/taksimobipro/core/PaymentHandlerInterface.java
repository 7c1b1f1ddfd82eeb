/*
 * Result callback that PaymentHandler uses; errorMessage is null on success.
 */
package fi.melravik.taksimobipro.core;

public interface PaymentHandlerInterface {
    void requestFinished(boolean result, String errorMessage);
}
