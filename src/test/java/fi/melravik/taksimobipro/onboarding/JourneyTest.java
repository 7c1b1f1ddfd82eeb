/*
 * Base for onboarding tests: helpers that walk from the app's launch through pre-login, login,
 * phone verification and registration, each returning the screen the next step needs. Screens are
 * linked by reading the start request one screen makes and taking the activity it leads to, with
 * idle or advancing time so posted work and animations finish. Fresh emails and phones keep every
 * run's accounts apart in the backend.
 */
package fi.melravik.taksimobipro.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.account.AccountTestBase;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import java.util.concurrent.atomic.AtomicInteger;

/** Steps of the sign-in and onboarding journeys, taken through the app's screens from its start. */
public abstract class JourneyTest extends AccountTestBase {
    /** The journeys end where Home is started. */
    protected static final String HOME = HomeActivity.class.getName();
    /**
     * Added into each phone number so calls within the same microsecond still differ.
     */
    private static final AtomicInteger serial = new AtomicInteger();

    protected static String newEmail() {
        return "rider" + System.nanoTime() + "@example.com";
    }

    protected static String newPhone() {
        // Nine digits starting 40: the sum modulo 10,000,000 is zero-padded to seven digits, so
        // 12345 gives 400012345.
        return String.format("40%07d", (System.nanoTime() / 1000 + serial.incrementAndGet()) % 10_000_000);
    }

    /** Waits for the screen {@code from} starts next, checks its class by name and returns its intent. */
    protected static Intent started(Activity from, String className) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Compared by class name only, so the screen is checked without being started; the caller
        // decides whether to start it.
        assertEquals(className, started[0].getComponent().getClassName());
        return started[0];
    }

    /** The text of a view in the latest dialog, "" while there is none or it has no such view. */
    protected static String dialogText(int id) {
        // The latest dialog is read whether or not it still shows, and the id is looked up within
        // it.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Focus first, as a user's typing would have it, then the text; idle runs whatever the
        // change posts.
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** As {@link #started(Activity, String)}, while time passes for the screen's animations and delays. */
    protected static Intent startedLater(Activity from, String className) {
        Intent[] started = new Intent[1];
        // Each check first lets 200 ms pass, so screens that start the next one after an animation
        // or delay get there.
        waitAdvancing(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(className, started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * Robolectric leaves a window's visibility GONE, as no window manager reports it shown, so
     * drawables that animate only while visible (the Lottie views) never run. This shows it.
     */
    protected static void showWindow(Activity activity) {
        try {
            // getViewRootImpl is hidden from the SDK, so it and dispatchAppVisibility are reached
            // by reflection; a missing method fails the test as an AssertionError.
            Object root = View.class.getMethod("getViewRootImpl").invoke(activity.getWindow().getDecorView());
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the work that becoming visible queued.
        idle();
    }

    /** Waits for cond while time passes, as the screens' animations and delays need. */
    protected static void waitAdvancing(java.util.function.BooleanSupplier cond) {
        waitUntil(() -> {
            // Time moves 200 ms before every check, the first included.
            later(200);
            return cond.getAsBoolean();
        });
    }

    protected static PreLoginActivity preLogin() {
        return next(launch(), PreLoginActivity.class);
    }

    /** Logs in with email and password from the start; returns the login screen once Home was started. */
    protected static LoginActivity logIn(String email, String password) {
        PreLoginActivity pre = preLogin();
        click(pre, R.id.btn_login);
        LoginActivity login = next(pre, LoginActivity.class);
        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, password);
        // Checked before clicking, so a disabled button shows up as this failure rather than as
        // Home never being started.
        assertTrue(login.findViewById(R.id.primaryButton).isEnabled());
        click(login, R.id.primaryButton);
        // Waits for Home's start request but does not start Home; the login screen is what comes
        // back.
        started(login, HOME);
        return login;
    }

    protected static LoginActivity logInAsNewUser() {
        String email = newEmail();
        // Seeded with the same password logIn then types, and a fresh +358 phone.
        backend.addUser(email, "secret1", "Rider", "+358" + newPhone());
        return logIn(email, "secret1");
    }

    /** From the start: new account, phone number, the code the backend sent; returns the code screen. */
    protected static OnboardingVerifyNumberActivity requestCode(String phone) {
        PreLoginActivity pre = preLogin();
        click(pre, R.id.btn_new_account);
        EditNumberActivity edit = next(pre, EditNumberActivity.class);
        // Continue starts disabled and must be enabled once code and number are typed.
        assertFalse("nothing typed yet", edit.findViewById(R.id.button_continue).isEnabled());
        type(edit, R.id.edit_text_area_code, "+358");
        type(edit, R.id.edit_text_phone_number, phone);
        assertTrue(edit.findViewById(R.id.button_continue).isEnabled());
        click(edit, R.id.button_continue);
        return next(edit, OnboardingVerifyNumberActivity.class);
    }

    protected static OnboardingVerifiedActivity verifyPhone(String phone) {
        OnboardingVerifyNumberActivity verify = requestCode(phone);
        // The code is read from the backend under the full number with its country code.
        enterCode(verify, backend.activationCode("+358" + phone));
        return next(verify, OnboardingVerifiedActivity.class);
    }

    /** Verifies a phone, fills the registration and picks the card choice (a row id); returns the screen after Next. */
    protected static RegistrationActivity register(String email, int cardChoice) {
        OnboardingVerifiedActivity verified = verifyPhone(newPhone());
        click(verified, R.id.primaryButton);
        RegistrationActivity registration = next(verified, RegistrationActivity.class);
        type(registration, R.id.nameEditText, "Riikka Rider");
        type(registration, R.id.emailEditText, email);
        type(registration, R.id.passwordEditText, "secret1");
        click(registration, cardChoice);
        // Waits until Next is enabled, so it is clicked only after the card choice's work has run.
        waitUntil(() -> registration.findViewById(R.id.button_next).isEnabled());
        click(registration, R.id.button_next);
        return registration;
    }
}
