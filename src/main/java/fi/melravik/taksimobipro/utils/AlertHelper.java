/*
 * Static helpers for screen feedback. showAlert starts CustomAlertActivity with the text and
 * animation type as extras, and showSpinner replaces any open loading dialog.
 * showAllFeaturesNotification shows a platform AlertDialog whose answer goes to
 * ConfirmationDialogCallback.
 */
package fi.melravik.taksimobipro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import fi.melravik.taksimobipro.activities.CustomAlertActivity;

/**
 * Transient alerts, the loading spinner and the two-button confirmation used by the screens.
 */
public class AlertHelper {

    /** animationType is a CustomAlertActivity.AnimationType value. */
    public static void showAlert(Activity activity, String text, int animationType) {
        Intent intent = new Intent(activity, CustomAlertActivity.class);
        intent.putExtra("AlertText", text);
        intent.putExtra("AnimationType", animationType);
        activity.startActivity(intent);
    }

    /** Shows the loading dialog that BaseActivity.hideLoading() dismisses. */
    public static void showSpinner(BaseActivity activity, String message) {
        // Hiding first keeps only one spinner open when showSpinner is called twice in a row.
        activity.hideLoading();
        DialogUtil.Companion.showLoading(activity, message);
    }

    /** Answers true for the positive button, false for the negative one or a cancel. */
    public static void showAllFeaturesNotification(Activity activity, String title, String message, String positive,
                                                   String negative, ConfirmationDialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> callback.dialogFinished(true))
                .setNegativeButton(negative, (dialog, which) -> callback.dialogFinished(false))
                .setOnCancelListener(dialog -> callback.dialogFinished(false))
                .show();
    }
}
