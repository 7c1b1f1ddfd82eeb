/*
 * Single-method callback that receives a boolean outcome when a dialog finishes.
 */
package fi.melravik.taksimobipro.utils;

public interface ConfirmationDialogCallback {
    void dialogFinished(boolean result);
}
