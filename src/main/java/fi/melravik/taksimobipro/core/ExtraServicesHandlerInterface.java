package fi.melravik.taksimobipro.core;

/**
 * Interface class for all extra services related methods.
 */
public interface ExtraServicesHandlerInterface {
    /**
     * Completion callback for extra-services requests, with a success flag and an error text.
     */
    void requestFinished(boolean successful, String error);
}
