/*
 * Holds the steps that the account and card tests share: signing in by phone, opening a screen
 * from home's menu, tapping rows of included layouts, typing into the editor and the number and
 * code screens, and answering dialogs and alerts. Under Robolectric one activity never opens
 * another by itself. Each step therefore reads the intent a screen started and either opens that
 * screen with next or feeds a result back with receiveResult. It then calls idle() before the next
 * check.
 */
package fi.melravik.taksimobipro.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;
import fi.melravik.taksimobipro.activities.settings.EditorActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity;
import fi.melravik.taksimobipro.home.HomeTestBase;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;

/** Screens reached from home's menu, their editors and the dialogs they answer through. */
public abstract class AccountTestBase extends HomeTestBase {

    /** Signs in with a phone number only (new account, its code, "later") and returns home. */
    protected HomeActivity openHomeByPhone(String phone) {
        Activity preLogin = next(launch(), PreLoginActivity.class);
        click(preLogin, R.id.btn_new_account);
        EditNumberActivity edit = next(preLogin, EditNumberActivity.class);
        // The first four characters go to the area-code field and the rest to the number field.
        // For example, "+358401112233" gives "+358" and "401112233", so the phone must start with
        // a four-character country code.
        Activity verify = enterNumber(edit, phone.substring(0, 4), phone.substring(4));
        enterCode(verify, backend.activationCode(phone));
        OnboardingVerifiedActivity verified = next(verify, OnboardingVerifiedActivity.class);
        click(verified, R.id.secondaryButton);
        return acceptTerms(next(verified, HomeActivity.class));
    }

    /** Opens the menu on home and the screen its row starts. */
    protected static <T extends Activity> T fromMenu(HomeActivity home, int rowId, Class<T> screen) {
        while (shadowOf(home).getNextStartedActivity() != null) idle(); // notes shown on the way (terms intro) are not followed
        click(home, R.id.button_menu);
        click(home, rowId);
        return next(home, screen);
    }

    /** Taps a row of a list made of included rows (my account's rows share their inner ids). */
    protected static void tapRow(Activity activity, int rowId, int innerId) {
        // Every row includes the same layout, so the inner id is searched only inside the given
        // row. A search from the activity would find the first row's view.
        activity.findViewById(rowId).findViewById(innerId).performClick();
        idle();
    }

    protected static String rowText(Activity activity, int rowId) {
        // A row's value is the text of its myAccountItemButton, for example the user's name on the
        // my information row.
        return ((TextView) activity.findViewById(rowId).findViewById(R.id.myAccountItemButton)).getText().toString();
    }

    /** Types into the editor's first (R.id.item1) or second (R.id.item2) field. */
    protected static void type(EditorActivity editor, int itemId, String value) {
        ((EditText) editor.findViewById(itemId).findViewById(R.id.editableField)).setText(value);
        idle();
    }

    /** Presses the editor's Done and hands its result back to the screen that opened it. */
    protected static void done(Activity opener, EditorActivity editor) {
        click(editor, R.id.primaryButton);
        // The editor's result is handed back by hand. The opener's onActivityResult receives the
        // request that matches the editor's intent, together with the result code and data the
        // editor set. Without this step the opener never learns of the edit.
        shadowOf(opener).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    /** Answers the dialog the screen opened for a result with its primary button. */
    protected static void confirm(Activity from) {
        Intent dialog = started(from);
        assertEquals(CustomDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // The dialog screen is never opened. Its answer, RESULT_OK with "button" set to "primary",
        // goes straight to the screen that asked for it.
        shadowOf(from).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("button", "primary"));
        idle();
    }

    /** The text of the next transient alert the screen shows. */
    protected static String alert(Activity from) {
        Intent alert = started(from);
        assertEquals(CustomAlertActivity.class.getName(), alert.getComponent().getClassName());
        // Only the alert's intent is read; the alert screen itself is never opened.
        return alert.getStringExtra("AlertText");
    }

    /** Types the number on the number screen and continues to the code screen. */
    protected static Activity enterNumber(EditNumberActivity edit, String areaCode, String number) {
        ((EditText) edit.findViewById(R.id.edit_text_area_code)).setText(areaCode);
        ((EditText) edit.findViewById(R.id.edit_text_phone_number)).setText(number);
        idle();
        // Continue is pressed only after both fields are set, and next then requires that the code
        // screen was started.
        click(edit, R.id.button_continue);
        return next(edit, OnboardingVerifyNumberActivity.class);
    }

    /** Types the four digits on the code screen and sends them. */
    protected static Activity enterCode(Activity verify, String code) {
        int[] ids = {R.id.activationCodeEditText1, R.id.activationCodeEditText2, R.id.activationCodeEditText3, R.id.activationCodeEditText4};
        // Each field gets one of the code's first four characters. A code shorter than four
        // characters throws StringIndexOutOfBoundsException, and characters past the fourth are
        // ignored.
        for (int i = 0; i < 4; i++) ((EditText) verify.findViewById(ids[i])).setText(code.substring(i, i + 1));
        idle();
        click(verify, R.id.primaryButton);
        // The code screen is returned so that a caller can answer its dialog, as
        // confirm(enterCode(...)) does.
        return verify;
    }
}
