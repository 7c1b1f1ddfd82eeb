/*
 * UI tests of the payments screen, PaymentActivity, opened from the home menu and driven through
 * CardsTestBase helpers such as choose, cards, isDefault and next. They cover falling back to
 * pay-in-taxi after the default card is deleted, eTasku and receipt email on a company card, the
 * two-entry pay-in-taxi menu, starting bank card registration, the receipt service information
 * dialog, and the registration prompt for a user signed in by phone. One test needs no screen: it
 * sends a card page failure through a parcelled result intent and parses it back. Menu entries are
 * picked by index; in these tests entry 0 makes the card the default, 2 edits the receipt email, 3
 * turns on eTasku and 4 deletes the card.
 */
package fi.melravik.taksimobipro.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import app.payment.errors.ErrorVariantsB;
import app.payment.errors.ParsingResultContract;
import app.payment.errors.PaymentRequestError;
import eu.quamera.pia.ProcessResult;
import eu.quamera.pia.card.PaytrailActivityResultContract;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.settings.EditorActivity;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CardRulesTest extends CardsTestBase {

    /**
     * Reads the subtitle text of the card row at the given index.
     */
    private static String subtitle(PaymentActivity payments, int index) {
        return ((TextView) card(payments, index).findViewById(R.id.cardSubtitle)).getText().toString();
    }

    /** Deleting the default card leaves pay-in-taxi as the default. */
    @Test
    public void deletingTheDefaultCardFallsBackToPayInTaxi() {
        PaymentActivity payments = paymentsWithCompanyCard();
        // Makes the company card at index 0 the default before deleting it.
        choose(payments, 0, 0);
        waitUntil(() -> isDefault(payments, 0));
        choose(payments, 0, 4);
        // After the deletion, one row is left: the pay-in-taxi entry at index 0.
        waitUntil(() -> cards(payments) == 1);
        assertEquals("Pay in the taxi", cardName(payments, 0));
        assertTrue(isDefault(payments, 0));
    }

    /** eTasku and the receipt email show under the card; an invalid email is refused before sending. */
    @Test
    public void eTaskuAndReceiptEmail() {
        PaymentActivity payments = paymentsWithCompanyCard();
        choose(payments, 0, 3);
        // With eTasku on, the company card's subtitle names ReceiptHero.
        waitUntil(() -> subtitle(payments, 0).contains("ReceiptHero"));

        choose(payments, 0, 2);
        EditorActivity editor = next(payments, EditorActivity.class);
        type(editor, R.id.item1, "no email");
        done(payments, editor);
        // An address without a valid form produces the invalid-email alert instead of being sent.
        assertEquals(payments.getString(R.string.invalid_email_message), alert(payments));

        choose(payments, 0, 2);
        editor = next(payments, EditorActivity.class);
        type(editor, R.id.item1, "receipts@example.com");
        done(payments, editor);
        // A valid address is accepted and shown in the card's subtitle.
        waitUntil(() -> subtitle(payments, 0).contains("Receipt to receipts@example.com"));
    }

    /** A card page's error that holds an unrecognized redirect comes back through the result intent. */
    @Test
    public void redirectErrorCrossesAsAResult() {
        // A terminal failure wrapping an unrecognized redirect, with two URLs and an empty JSON
        // object.
        ProcessResult<?> failure = new ProcessResult.Failure<>(new ErrorVariantsB.TerminalRequest<>(
                new PaymentRequestError.UnrecognizedRedirectURL("https://pay.example/elsewhere", "https://pay.example/ok", "{}")));
        Parcel parcel = Parcel.obtain();
        // Writing the whole intent to a Parcel and reading it back reproduces what crosses between
        // activities. The position must be rewound to 0 first, because createFromParcel reads from
        // the current position, which is at the end after writing.
        new Intent().putExtra(ParsingResultContract.getKey(), failure).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // Even with RESULT_OK, parseResult must return a failure equal to the original, so the
        // error survives parcelling and is not taken for success.
        assertEquals(failure, new PaytrailActivityResultContract().parseResult(Activity.RESULT_OK, delivered));
    }

    /** Pay-in-taxi's menu has only "set as default" and cancel; cancel opens nothing. */
    @Test
    public void payInTaxiOnlySetsTheDefault() {
        PaymentActivity payments = fromMenu(openHome(), R.id.view_payments, PaymentActivity.class);
        // A fresh user's payments screen lists only the pay-in-taxi row.
        assertEquals(1, cards(payments));
        choose(payments, 0, 1);
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        // Entry 1 is cancel, and picking it starts no activity.
        assertEquals(null, shadowOf(payments).getNextStartedActivity());
    }

    /** A signed-in user's "add card" starts the bank card registration for the payments screen. */
    @Test
    public void addingABankCardStartsItsRegistration() {
        PaymentActivity payments = fromMenu(openHome(), R.id.view_payments, PaymentActivity.class);
        // The add-card control is an included layout; the click goes to its inner iconButton.
        payments.findViewById(R.id.addCreditCardNew).findViewById(R.id.iconButton).performClick();
        assertEquals("settings", next(payments, AddCardActivity.class).getIntent().getStringExtra("addCardFlow"));
    }

    /** The receipt service's information offers its web page. */
    @Test
    public void receiptServiceInformation() {
        PaymentActivity payments = fromMenu(openHome(), R.id.view_payments, PaymentActivity.class);
        click(payments, R.id.paymentReceiptHeroImageButton);
        Intent dialog = started(payments);
        assertEquals(payments.getString(R.string.eTasku_message), dialog.getStringExtra("message"));
        // Answers the dialog activity as if its secondary button was pressed; idle then lets the
        // screen handle that result.
        shadowOf(payments).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("button", "secondary"));
        idle();
        assertEquals("http://www.getreceipthero.com/", started(payments).getDataString());
    }

    /** A user signed in by phone only is asked to register before adding a card; no company card button. */
    @Test
    public void phoneUserRegistersBeforeAddingCards() {
        PaymentActivity payments = fromMenu(openHomeByPhone("+358405556677"), R.id.view_payments, PaymentActivity.class);
        // A phone-only user gets no button for adding a company card.
        assertEquals(View.GONE, payments.findViewById(R.id.addThCardNew).findViewById(R.id.iconButton).getVisibility());
        payments.findViewById(R.id.addCreditCardNew).findViewById(R.id.iconButton).performClick();
        idle();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(payments.getString(R.string.you_need_to_register_before_adding_cards), shadowOf(ask).getMessage().toString());
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive answer opens registration with the user's phone number, and the payments
        // screen is left open behind it.
        assertEquals("+358405556677", next(payments, RegistrationActivity.class).getIntent().getStringExtra("UserPhoneNumber"));
        assertFalse(payments.isFinishing());
    }
}
