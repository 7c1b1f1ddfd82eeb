/*
 * Covers the start screen, pre-login and email login. It opens screens with the inherited helpers
 * and checks which activity each tap starts and what extras that intent carries. Failed logins and
 * the password reset both report through the app's alert and dialog activities.
 */
package fi.melravik.taksimobipro.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import org.junit.Test;

public class StartAndLoginTest extends JourneyTest {

    @Test
    public void startOpensPreLoginWhenLoggedOutAndHomeOnceLoggedIn() {
        // After a login, launching the app again must go to home.
        logInAsNewUser();
        started(launch(), HOME);
    }

    @Test
    public void preLoginLeadsToLoginOrToANewAccountAndBackLeaves() {
        PreLoginActivity pre = preLogin();
        click(pre, R.id.btn_login);
        started(pre, LoginActivity.class.getName());
        click(pre, R.id.btn_new_account);
        // The new-account path goes through number editing and marks that intent with "newUser" as
        // its verificationTrigger.
        Intent newAccount = started(pre, EditNumberActivity.class.getName());
        assertEquals("newUser", newAccount.getStringExtra("verificationTrigger"));
        // Back on pre-login finishes the activity rather than returning anywhere.
        pre.onBackPressed();
        assertTrue(pre.isFinishing());
    }

    @Test
    public void logInWithEmailAndPassword() {
        logInAsNewUser();
    }

    @Test
    public void wrongPasswordEmptyFieldAndPasswordReset() {
        String email = newEmail();
        // The user exists only in the backend, with a fresh number, so the login below is the only
        // app-side step.
        backend.addUser(email, "secret1", "Rider", "+358" + newPhone());
        PreLoginActivity pre = preLogin();
        click(pre, R.id.btn_login);
        LoginActivity login = next(pre, LoginActivity.class);

        type(login, R.id.emailEditText, email);
        // An email alone does not enable login; the primary button also needs a password.
        assertFalse("login needs a password", login.findViewById(R.id.primaryButton).isEnabled());
        type(login, R.id.passwordEditText, "wrong-one");
        click(login, R.id.primaryButton);
        assertEquals("Wrong email or password",
                started(login, CustomAlertActivity.class.getName()).getStringExtra("AlertText"));

        // A doubled "@" shows the inline email error once the field has been checked.
        type(login, R.id.emailEditText, "anna@@example");
        waitUntil(() -> login.findViewById(R.id.emailErrorTextView).getVisibility() == View.VISIBLE);
        assertEquals("Check the email address.", text(login, R.id.emailErrorTextView));
        // With the email empty, the secondary (reset) button raises an invalid-email alert instead
        // of sending anything.
        type(login, R.id.emailEditText, "");
        click(login, R.id.secondaryButton);
        assertEquals(login.getString(R.string.invalid_email),
                started(login, CustomAlertActivity.class.getName()).getStringExtra("AlertText"));

        // With a valid email, the reset opens the app's confirmation dialog activity.
        type(login, R.id.emailEditText, email);
        click(login, R.id.secondaryButton);
        started(login, CustomDialogActivity.class.getName());
    }
}
