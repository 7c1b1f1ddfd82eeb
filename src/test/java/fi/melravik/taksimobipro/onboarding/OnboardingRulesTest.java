/*
 * Tests the onboarding rules that JourneyTest's helpers reach after phone verification:
 * registration field checks, register-later refused after the account was removed from the
 * backend, refusal of an email that is already registered, and company card number validation. The
 * card number rule is checked directly through ThCardActivity.Companion and then on the card
 * screen reached through registration. Some tests change the backend directly with backendPost or
 * backend.addUser before acting in the app, so the app meets a state it did not create.
 */
package fi.melravik.taksimobipro.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import fi.melravik.taksimobipro.utils.CryptoUtil;
import org.junit.Test;

public class OnboardingRulesTest extends JourneyTest {

    @Test
    public void registrationChecksItsFieldsAsLoginDoes() {
        OnboardingVerifiedActivity verified = verifyPhone(newPhone());
        click(verified, R.id.primaryButton);
        RegistrationActivity registration = next(verified, RegistrationActivity.class);
        View next = registration.findViewById(R.id.button_next);

        // An email without a full domain and a 5-character password each show their own error, and
        // the Next button stays disabled.
        type(registration, R.id.emailEditText, "rider@example");
        type(registration, R.id.passwordEditText, "12345");
        waitUntil(() -> registration.findViewById(R.id.passwordErrorTextView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, registration.findViewById(R.id.emailErrorTextView).getVisibility());
        assertEquals("Check the email address.", text(registration, R.id.emailErrorTextView));
        assertEquals("The password must have at least 6 characters.", text(registration, R.id.passwordErrorTextView));
        assertFalse(next.isEnabled());

        type(registration, R.id.emailEditText, newEmail());
        type(registration, R.id.passwordEditText, "123456");
        // A valid email and a 6-character password are not enough while the name is empty.
        assertFalse("a name is needed", next.isEnabled());
        type(registration, R.id.nameEditText, "Riikka");
        waitUntil(next::isEnabled);
    }

    /** "Later" after the account was removed from another phone: the error shows, the spinner is gone. */
    @Test
    public void registerLaterRefusedHidesTheSpinner() {
        OnboardingVerifiedActivity verified = verifyPhone(newPhone());
        // Reads the login token the app saved after phone verification from the same
        // "TaksiMobiPrefs" file.
        String token = new AppSettings(context().getSharedPreferences("TaksiMobiPrefs", Context.MODE_PRIVATE),
                new CryptoUtil(context()), new Gson()).getLoginToken();
        // Logs in with that token directly on the backend to get a session, which removeuser then
        // uses to delete the account.
        String session = JsonParser.parseString(backendPost("phonelogin", "{\"login_token\":\"" + token + "\"}"))
                .getAsJsonObject().get("session_id").getAsString();
        backendPost("removeuser", "{\"session_id\":" + session + "}");

        click(verified, R.id.secondaryButton);
        Intent error = started(verified, CustomDialogActivity.class.getName());
        assertEquals("Unknown login token, please confirm your phone number again", error.getStringExtra("message"));
        // After the refusal, the loading dialog must not stay showing.
        assertFalse(verified.loadingDialog.isShowing());
    }

    @Test
    public void anEmailAlreadyRegisteredIsRefused() {
        String email = newEmail();
        // The address is registered on the backend first, so registering it again from the app
        // must be refused.
        backend.addUser(email, "secret1", "First", "+358401234000");
        register(email, R.id.later_card_item);
        waitUntil(() -> dialogText(R.id.text_view_alert).equals("This email address is already registered"));
    }

    @Test
    public void companyCardNumbersAreEightToNineteenDigits() {
        // Lengths from 8 to 19 digits pass; 7 and 20 fail, and so does anything containing
        // letters.
        assertTrue(ThCardActivity.Companion.isValidCardNumber("12345678"));
        assertTrue(ThCardActivity.Companion.isValidCardNumber("1234567890123456789"));
        assertFalse(ThCardActivity.Companion.isValidCardNumber("1234567"));
        assertFalse(ThCardActivity.Companion.isValidCardNumber("12345678901234567890"));
        assertFalse(ThCardActivity.Companion.isValidCardNumber("1234abcd"));

        ThCardActivity thCard = next(register(newEmail(), R.id.taksi_helsinki_card_item), ThCardActivity.class);
        type(thCard, R.id.cardNumberEditText, "1234");
        // A 4-digit number and an empty name each show their own error on submit, and the screen
        // stays open.
        click(thCard, R.id.primaryButton);
        assertEquals(View.VISIBLE, thCard.findViewById(R.id.cardNumberErrorTextView).getVisibility());
        assertEquals("Check the card number.", text(thCard, R.id.cardNumberErrorTextView));
        assertEquals(View.VISIBLE, thCard.findViewById(R.id.nameErrorTextView).getVisibility());
        assertEquals("Enter your name.", text(thCard, R.id.nameErrorTextView));
        assertFalse(thCard.isFinishing());
    }
}
