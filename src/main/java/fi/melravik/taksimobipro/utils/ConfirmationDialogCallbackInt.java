/*
 * Single-method callback like the boolean variant, but the outcome arrives as an int.
 */
package fi.melravik.taksimobipro.utils;

public interface ConfirmationDialogCallbackInt {
    void dialogFinished(int result);
}
