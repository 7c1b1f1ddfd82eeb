/*
 * Follows onboarding when no verification code is entered: after time passes the rider leaves the
 * code screen for email registration, skips adding a card and reaches Home. The backend then
 * refuses a second user with the same email, which shows the account was created.
 */
package fi.melravik.taksimobipro.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;
import fi.melravik.taksimobipro.activities.welcome.CreditCardIntoActivity;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity;
import fi.melravik.taksimobipro.activities.welcome.SkipRegistrationActivity;
import fi.melravik.taksimobipro.activities.welcome.UnconfirmedRegisterActivity;
import org.junit.Test;

public class EmailRegistrationTest extends JourneyTest {

    /** No code came: register by email instead, add a card later and use the app. */
    @Test
    public void registerByEmailWhenTheCodeDoesNotCome() {
        String phone = newPhone();
        OnboardingVerifyNumberActivity verify = requestCode(phone);
        // 21 s of looper time pass on the code screen before its secondary button is used.
        later(21_000);
        click(verify, R.id.secondaryButton);
        Intent dialog = started(verify, CustomDialogActivity.class.getName());
        // The dialog screen is never run; its result is delivered directly as RESULT_OK with the
        // secondary button's extra, as if that button were pressed.
        shadowOf(verify).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("button", "secondary"));
        idle();

        UnconfirmedRegisterActivity register = next(verify, UnconfirmedRegisterActivity.class);
        // The phone field arrives filled with the country code and the number entered before.
        assertEquals("+358" + phone, text(register, R.id.phoneEditText));
        String email = newEmail();
        type(register, R.id.nameEditText, "Riikka Rider");
        type(register, R.id.emailEditText, email);
        type(register, R.id.passwordEditText, "secret1");
        click(register, R.id.nextButton);

        CreditCardIntoActivity cards = next(register, CreditCardIntoActivity.class);
        waitUntil(() -> text(cards, R.id.text_view_normal_card).equals("Visa, Mastercard, American Express"));
        click(cards, R.id.addCardLaterButton);
        SkipRegistrationActivity skip = next(cards, SkipRegistrationActivity.class);
        click(skip, R.id.startButton);
        started(skip, HOME);
        // addUser throws on a taken email, so this shows registration stored the account.
        assertThrows(IllegalArgumentException.class, () -> backend.addUser(email, "other1", "Other", "+358401111112"));
    }
}
