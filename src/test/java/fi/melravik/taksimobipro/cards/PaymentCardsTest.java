/*
 * Follows one card through its main actions: the list after the company card is added, making the
 * card the default, and renaming it.
 */
package fi.melravik.taksimobipro.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.settings.EditorActivity;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import org.junit.Test;

/** Payments from home's menu: the cards with pay-in-taxi, a default and a name. */
public class PaymentCardsTest extends CardsTestBase {

    @Test
    public void setsADefaultCardAndRenamesIt() {
        PaymentActivity payments = paymentsWithCompanyCard();
        assertEquals(2, cards(payments));
        assertEquals("Accepted cards: Visa, Mastercard, American Express.", text(payments, R.id.paymentDisclaimerTextView));
        assertEquals("Riikka Rider", cardName(payments, 0));
        assertEquals("Pay in the taxi", cardName(payments, 1));
        // Before any choice is made, pay-in-taxi, second in the list, is the default.
        assertTrue(isDefault(payments, 1));

        choose(payments, 0, 0);
        waitUntil(() -> isDefault(payments, 0));
        // Only one card is the default at a time.
        assertFalse(isDefault(payments, 1));

        choose(payments, 0, 1);
        EditorActivity editor = next(payments, EditorActivity.class);
        // The rename editor opens with the card's current name already filled in.
        assertEquals("Riikka Rider", text(editor, R.id.editableField));
        type(editor, R.id.item1, "Work card");
        done(payments, editor);
        waitUntil(() -> cardName(payments, 0).equals("Work card"));
        // Renaming the card keeps it as the default.
        assertTrue(isDefault(payments, 0));
    }
}
