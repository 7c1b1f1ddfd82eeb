/*
 * Drives the my account screen through its harder cases: a wrong password, an invalid email, the
 * marketing toggle, a new phone number, the points row and a user signed in by phone only. Each
 * test signs in, opens my account from home's menu and then works through the AccountTestBase
 * helpers: it taps rows, types into the editor and answers dialogs. It reads the outcome from row
 * texts, alert intents and the screens that were started.
 */
package fi.melravik.taksimobipro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.settings.EditorActivity;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.activities.settings.VipInfoActivity;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import org.junit.Test;

public class AccountRulesTest extends AccountTestBase {

    /** The backend refuses a wrong password and its message is shown; the name stays. */
    @Test
    public void wrongPasswordKeepsTheName() {
        MyAccountActivity account = fromMenu(openHome(), R.id.view_my_account, MyAccountActivity.class);
        tapRow(account, R.id.myInformationRowItem, R.id.wholeRow);
        EditorActivity editor = next(account, EditorActivity.class);
        // item1 takes the current password and item2 the new value. The wrong password gets past
        // the editor and is refused only by the backend.
        type(editor, R.id.item1, "notMyPassword");
        type(editor, R.id.item2, "Someone Else");
        done(account, editor);
        assertEquals("Wrong email or password", alert(account));
        // The row is read again after the refusal, so the new name must not have been written to
        // it before the backend answered.
        assertEquals("Riikka Rider", rowText(account, R.id.myInformationRowItem));
    }

    /** The email editor checks the address; a confirmed email has no verify button; the row shows the new one. */
    @Test
    public void changesTheEmail() {
        MyAccountActivity account = fromMenu(openHome(), R.id.view_my_account, MyAccountActivity.class);
        assertEquals(email, rowText(account, R.id.emailRowItem));
        tapRow(account, R.id.emailRowItem, R.id.wholeRow);
        EditorActivity editor = next(account, EditorActivity.class);
        assertEquals(View.GONE, editor.findViewById(R.id.verifyEmailButton).getVisibility());
        type(editor, R.id.item1, PASSWORD);
        type(editor, R.id.item2, "not an email");
        // An address that is not in email form keeps Done disabled, so no request can be sent with
        // it.
        assertFalse(editor.findViewById(R.id.primaryButton).isEnabled());
        // System.nanoTime() gives a new address on every run, so the backend never finds it
        // already taken by an account.
        String newEmail = "renamed" + System.nanoTime() + "@example.com";
        type(editor, R.id.item2, newEmail);
        done(account, editor);
        assertEquals(account.getString(R.string.my_account_email_changed), alert(account));
        assertEquals(newEmail, rowText(account, R.id.emailRowItem));
    }

    /** Each tap on the marketing permission flips it, once the backend has it. */
    @Test
    public void marketingPermissionToggles() {
        MyAccountActivity account = fromMenu(openHome(), R.id.view_my_account, MyAccountActivity.class);
        ImageView box = account.findViewById(R.id.infoPermissionRowItem).findViewById(R.id.myaccountItemIcon);
        // The box's state is read from the drawable resource its image was created from: one id
        // means checked and the other means empty.
        int checked = R.drawable.ic_icon_check_circle_rounded, empty = R.drawable.ic_icon_check_circle_empty;
        assertEquals(empty, shadowOf(box.getDrawable()).getCreatedFromResId());
        box.performClick();
        // waitUntil polls because the icon changes only after the backend has the new value. The
        // second click checks that the permission flips back off and does not only turn on.
        waitUntil(() -> shadowOf(box.getDrawable()).getCreatedFromResId() == checked);
        box.performClick();
        waitUntil(() -> shadowOf(box.getDrawable()).getCreatedFromResId() == empty);
    }

    /** A new phone number is confirmed with the code sent to it and then shown. */
    @Test
    public void changesThePhoneNumberWithItsCode() {
        MyAccountActivity account = fromMenu(openHome(), R.id.view_my_account, MyAccountActivity.class);
        tapRow(account, R.id.phoneRowItem, R.id.wholeRow);
        EditNumberActivity edit = next(account, EditNumberActivity.class);
        // enterNumber fills the area code and the rest of the number separately. The backend is
        // then asked for the code it sent to the joined number "+358409998877".
        Activity verify = enterNumber(edit, "+358", "409998877");
        confirm(enterCode(verify, backend.activationCode("+358409998877")));
        // Confirming the code returns to a new my account screen. The row is read from that
        // instance, not from the first one.
        MyAccountActivity updated = next(verify, MyAccountActivity.class);
        assertEquals("+358409998877", rowText(updated, R.id.phoneRowItem));
    }

    /** The points row counts the points to the VIP level and its info button opens the VIP page. */
    @Test
    public void showsPointsAndTheVipPage() {
        MyAccountActivity account = fromMenu(openHome(), R.id.view_my_account, MyAccountActivity.class);
        // A fresh account has 0 points, so the row's format is filled with 0 and the VIP line's
        // format with 100.
        assertEquals(account.getString(R.string.my_account_taxi_points, 0), rowText(account, R.id.vipRowItem));
        assertEquals(account.getString(R.string.menu_taxi_points_normal, 100), text(account, R.id.myAccountTaxiPointsToVipLevel));
        tapRow(account, R.id.vipRowItem, R.id.myAccountRowEndIcon);
        VipInfoActivity vip = next(account, VipInfoActivity.class);
        // The web view's last loaded address must equal the string resource vipUrlUk, read through
        // Robolectric's shadow of the WebView.
        assertEquals(vip.getString(R.string.vipUrlUk),
                shadowOf((android.webkit.WebView) vip.findViewById(R.id.webview_vip_info)).getLastLoadedUrl());
    }

    /**
     * A user signed in by phone only sees log in, register and delete my information; deleting
     * removes the user from the backend and goes back to the start.
     */
    @Test
    public void phoneUserLogsInRegistersOrDeletesInformation() {
        // This account is created through onboarding with a phone only, so every row that needs an
        // email account must be hidden.
        MyAccountActivity account = fromMenu(openHomeByPhone("+358401112233"), R.id.view_my_account, MyAccountActivity.class);
        for (int row : new int[]{R.id.myInformationRowItem, R.id.emailRowItem, R.id.logoutRowItem, R.id.deleteAccountRowItem})
            assertEquals(View.GONE, account.findViewById(row).getVisibility());
        tapRow(account, R.id.loginRowItem, R.id.wholeRow);
        next(account, LoginActivity.class);
        tapRow(account, R.id.registerRowItem, R.id.wholeRow);
        // Registration receives the signed-in phone number in the "UserPhoneNumber" extra.
        assertEquals("+358401112233", next(account, RegistrationActivity.class).getIntent().getStringExtra("UserPhoneNumber"));
        tapRow(account, R.id.deleteMyInformationRowItem, R.id.wholeRow);
        // Two dialogs come one after the other, and both are answered with their primary button.
        // The second is started only after the answer to the first has been delivered.
        confirm(account);
        confirm(account);
        next(account, PreLoginActivity.class);
    }
}
