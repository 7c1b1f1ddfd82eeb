/*
 * Shows dialogs by launching CustomDialogActivity with the title, message and button labels packed
 * into Intent extras under fixed string keys. The variants differ in how many button labels they
 * send, in whether they use startActivityForResult with the caller's request code, and in an
 * optional "type" extra that tags campaign adverts or critical notes. Every variant calls
 * overridePendingTransition(0, 0) right after starting, so the dialog appears with no transition
 * animation. When a result is requested, it comes back to the launching Activity or Fragment's
 * onActivityResult under the given request code.
 */
package fi.melravik.taksimobipro.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;

public class DialogHelper {
    private static final String TAG = "DialogHelper";
    /**
     * Uses startActivity, so no result is delivered back and the caller gets no notice of the
     * button press.
     */
    public static void show1ButtonDialogNoAction(final Activity activity, String title, String description, String button1) {
        Intent intent = new Intent(activity, CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", button1);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
    /**
     * returnId becomes the request code, and the caller must match it in onActivityResult to react
     * to the dialog closing.
     */
    public static void show1ButtonDialogWithAction(final Activity activity, String title, String description, String button1, int returnId) {
        Intent intent = new Intent(activity, CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", button1);
        activity.startActivityForResult(intent, returnId);
        activity.overridePendingTransition(0, 0);
    }

    public static void show2ButtonDialogWithAction(final Activity activity, String title, String description, String button1, String button2, int returnId) {
        Intent intent = new Intent(activity, CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", button1);
        intent.putExtra("secondarybuttontext", button2);
        activity.startActivityForResult(intent, returnId);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Fragment overload: startActivityForResult is called on the fragment, so the result is routed
     * to the fragment's onActivityResult. The fragment must be attached, because getActivity() is
     * used both to build the Intent and to suppress the transition.
     */
    public static void show2ButtonDialogWithAction(final Fragment fragment, String title, String description, String button1, String button2, int returnId) {
        Intent intent = new Intent(fragment.getActivity(), CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", button1);
        intent.putExtra("secondarybuttontext", button2);
        fragment.startActivityForResult(intent, returnId);
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Sends the same extras as the two-button dialog plus image_link and the type
     * "campaign_advert".
     */
    public static void showCampaignAdvertWithAction(final Activity activity, String title, String description, String button1, String button2, String imageLink, int returnId) {
        Intent intent = new Intent(activity, CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", button1);
        intent.putExtra("secondarybuttontext", button2);
        intent.putExtra("image_link", imageLink);
        intent.putExtra("type", "campaign_advert");

        activity.startActivityForResult(intent, returnId);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * One-button dialog tagged "critical_note" and launched for a result under returnCode.
     */
    public static void showCriticalDialog(final Activity activity, String title, String description, String button1, int returnCode) {
        Intent intent = new Intent(activity, CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", button1);
        intent.putExtra("type", "critical_note");
        activity.startActivityForResult(intent, returnCode);
        activity.overridePendingTransition(0, 0);
    }
    /**
     * A null title makes showErrorNotificationWithTitle substitute the localized error title.
     */
    public static void showErrorNotification(final Activity activity, String description) {
        showErrorNotificationWithTitle(activity, null, description);
    }
    public static void showErrorNotificationWithTitle(final Activity activity, String title, String description) {
        Intent intent = new Intent(activity, CustomDialogActivity.class);
        // A null title is replaced with R.string.error_popup_title, and the single button is
        // always labelled with the localized R.string.ok, whatever the caller passes.
        if(title==null) {
            title = activity.getResources().getString(R.string.error_popup_title);
        }
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("primarybuttontext", activity.getResources().getString(R.string.ok));
        // No result is requested, so the error popup only informs the user.
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
