/*
 * Follows the phone-first journeys: skipping registration after verification, entering a wrong
 * activation code, and registering an account without a card. The backend double supplies the real
 * code, and it also shows whether an account now exists.
 */
package fi.melravik.taksimobipro.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity;
import org.junit.Test;

public class PhoneAndRegistrationTest extends JourneyTest {

    @Test
    public void verifyAPhoneThenUseTheAppWithoutRegistering() {
        OnboardingVerifiedActivity verified = verifyPhone(newPhone());
        // The secondary button skips registration and goes straight to home.
        click(verified, R.id.secondaryButton);
        started(verified, HOME);
    }

    @Test
    public void aWrongCodeShowsItsError() {
        String phone = newPhone();
        OnboardingVerifyNumberActivity verify = requestCode(phone);
        int code = Integer.parseInt(backend.activationCode("+358" + phone));
        // Adding one modulo 10000 always gives a different four-digit code: 1234 becomes "1235",
        // and 9999 wraps to "0000".
        enterCode(verify, String.format("%04d", (code + 1) % 10000));
        assertEquals(verify.getString(R.string.code_sending_failed),
                started(verify, CustomAlertActivity.class.getName()).getStringExtra("AlertText"));
    }

    @Test
    public void registerAfterVerifyingAndAddACardLater() {
        String email = newEmail();
        // Choosing to add a card later lets registration finish on home.
        started(register(email, R.id.later_card_item), HOME);
        // addUser throws for an email the backend already holds, so the throw proves that
        // registration created the account.
        assertThrows("the backend knows the new account", IllegalArgumentException.class,
                () -> backend.addUser(email, "other1", "Other", "+358401111111"));
    }
}
