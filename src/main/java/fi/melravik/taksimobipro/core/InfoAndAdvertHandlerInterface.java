/*
 * Completion callback for loading info and adverts, carrying only success.
 */
package fi.melravik.taksimobipro.core;

public interface InfoAndAdvertHandlerInterface {
    void requestFinished(boolean success);
}
