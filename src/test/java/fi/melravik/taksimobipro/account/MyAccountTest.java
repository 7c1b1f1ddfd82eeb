/*
 * Works through the main my account actions for an account signed in with email: renaming,
 * changing the password, logging out and deleting the account. Each test opens a fresh home and
 * makes one change through the editor or the dialogs. It checks the result on the screen, in an
 * alert, or by launching the app again.
 */
package fi.melravik.taksimobipro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.SplashActivity;
import fi.melravik.taksimobipro.activities.settings.EditorActivity;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import org.junit.Test;

/** My account from home's menu: the name, the password, logging out and deleting the account. */
public class MyAccountTest extends AccountTestBase {

    /**
     * Each call signs in again through openHome, so no two tests share a screen.
     */
    private MyAccountActivity openAccount() {
        return fromMenu(openHome(), R.id.view_my_account, MyAccountActivity.class);
    }

    /** The editor asks the password and a name; an empty name keeps Done off. */
    @Test
    public void editsTheName() {
        MyAccountActivity account = openAccount();
        assertEquals("Riikka Rider", rowText(account, R.id.myInformationRowItem));
        tapRow(account, R.id.myInformationRowItem, R.id.wholeRow);
        EditorActivity editor = next(account, EditorActivity.class);
        type(editor, R.id.item1, PASSWORD);
        // An empty name is refused inside the editor, before any request is made.
        type(editor, R.id.item2, "");
        assertFalse(editor.findViewById(R.id.primaryButton).isEnabled());
        type(editor, R.id.item2, "Riikka Renamed");
        assertTrue(editor.findViewById(R.id.primaryButton).isEnabled());
        // done hands the editor's result to my account, which sends the change and reports the
        // outcome as an alert.
        done(account, editor);
        assertEquals("Name changed.", alert(account));
        assertEquals("Riikka Renamed", rowText(account, R.id.myInformationRowItem));
    }

    /** After a change of password the backend takes the new one. */
    @Test
    public void changesThePassword() {
        MyAccountActivity account = openAccount();
        tapRow(account, R.id.changePasswordRowItem, R.id.wholeRow);
        EditorActivity editor = next(account, EditorActivity.class);
        type(editor, R.id.item1, PASSWORD);
        type(editor, R.id.item2, "newSecret456");
        done(account, editor);
        assertEquals(account.getString(R.string.my_account_password_changed), alert(account));

        // The name edit succeeds only with the right password, so its success here shows that the
        // backend stored "newSecret456".
        tapRow(account, R.id.myInformationRowItem, R.id.wholeRow);
        editor = next(account, EditorActivity.class);
        type(editor, R.id.item1, "newSecret456");
        type(editor, R.id.item2, "Riikka New");
        done(account, editor);
        assertEquals("Name changed.", alert(account));
    }

    /** Logging out asks first, thanks, opens the login and the app then starts logged out. */
    @Test
    public void logsOut() {
        MyAccountActivity account = openAccount();
        tapRow(account, R.id.logoutRowItem, R.id.wholeRow);
        confirm(account);
        confirm(account);
        next(account, LoginActivity.class);
        // Launching again shows whether the logout was stored: the splash's repository must report
        // logged out, and the splash must start pre-login.
        SplashActivity splash = (SplashActivity) launch();
        assertFalse(splash.appRepository.isLoggedIn());
        next(splash, PreLoginActivity.class);
    }

    /** Deleting the account asks first, removes it from the backend and goes to the start. */
    @Test
    public void deletesTheAccount() {
        MyAccountActivity account = openAccount();
        tapRow(account, R.id.deleteAccountRowItem, R.id.wholeRow);
        confirm(account);
        confirm(account);
        next(account, PreLoginActivity.class);
        assertFalse(((SplashActivity) launch()).appRepository.isLoggedIn());
        // Creates an account again under the same email and PASSWORD. This is possible only
        // because the deletion freed the email.
        backend.addUser(email, PASSWORD, "Riikka Again", "040 765 4321"); // the email is free again
    }
}
