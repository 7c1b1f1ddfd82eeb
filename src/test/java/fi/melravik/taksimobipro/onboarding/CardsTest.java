/*
 * Checks the three card choices at registration: the company card, a bank card while the backend
 * is unpaid, and a paid bank card that must then be listed among the payment cards. Each path ends
 * with Home being started from the add-card screen, after its window is shown so its animations
 * run.
 */
package fi.melravik.taksimobipro.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import eu.quamera.pia.PiaSDK;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import org.junit.After;
import org.junit.Test;

public class CardsTest extends JourneyTest {

    /**
     * Resets the paid flag after every test so a paid run cannot carry over into the next.
     */
    @After
    public void unpaid() {
        backend.setPaid(false);
    }

    @Test
    public void addTheCompanyCardWhenRegistering() {
        RegistrationActivity registration = register(newEmail(), R.id.taksi_helsinki_card_item);
        ThCardActivity thCard = next(registration, ThCardActivity.class);
        type(thCard, R.id.cardNumberEditText, "6001 2345 6789");
        type(thCard, R.id.nameEditText, "Riikka Rider");
        click(thCard, R.id.primaryButton);
        // The company card screen hands over to the add-card screen with an addCardFlow extra,
        // which is checked before the intent is started by hand.
        Intent result = started(thCard, AddCardActivity.class.getName());
        assertEquals("th_card_success", result.getStringExtra("addCardFlow"));
        AddCardActivity addCard = (AddCardActivity) start(result);
        waitUntil(() -> addCard.getString(R.string.card_registration_success).equals(text(addCard, R.id.text_view_add_card)));
        showWindow(addCard);
        startedLater(addCard, HOME);
    }

    @Test
    public void aBankCardStaysUnaddedWhileUnpaid() {
        AddCardActivity addCard = next(register(newEmail(), R.id.normal_cards_item), AddCardActivity.class);
        showWindow(addCard);
        String failed = addCard.getString(R.string.card_registration_fail);
        // Time has to pass for the failure text to appear, so plain idling is not enough here.
        waitAdvancing(() -> failed.equals(text(addCard, R.id.text_view_add_card)));
        startedLater(addCard, HOME);
    }

    @Test
    public void aPaidBankCardIsAddedAndListedInPayments() {
        backend.setPaid(true);
        // Both the backend and the payment SDK's next result are set to succeed before
        // registering.
        PiaSDK.setNextResultSuccess(true);
        AddCardActivity addCard = next(register(newEmail(), R.id.normal_cards_item), AddCardActivity.class);
        showWindow(addCard);
        String added = addCard.getString(R.string.card_registration_success);
        waitAdvancing(() -> added.equals(text(addCard, R.id.text_view_add_card)));
        startedLater(addCard, HOME);

        PaymentActivity payments = (PaymentActivity) start(new Intent(context(), PaymentActivity.class));
        ViewGroup cards = payments.findViewById(R.id.paymentCardList);
        // More than one row is awaited; any row whose name is not the pay-in-taxi text counts as
        // the new card, and rows without a name view are skipped.
        waitUntil(() -> cards.getChildCount() > 1);
        boolean listed = false;
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView name = cards.getChildAt(i).findViewById(R.id.cardNameTextView);
            listed |= name != null && !name.getText().toString().equals(payments.getString(R.string.pay_in_taxi));
        }
        assertTrue("the new card is listed", listed);
    }
}
