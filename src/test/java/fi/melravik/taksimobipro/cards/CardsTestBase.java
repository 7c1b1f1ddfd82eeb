/*
 * Gives the card tests a payments screen that holds the company card next to pay-in-taxi, and
 * reads the card list by position. paymentsWithCompanyCard runs the whole flow through the app:
 * home's menu, the company card form, the add card result, and then the payments screen that the
 * result starts. The other helpers treat the index-th child of paymentCardList as card number
 * index.
 */
package fi.melravik.taksimobipro.cards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.onboarding.JourneyTest;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The payments screen from home's menu, with the company card added through the app. */
public abstract class CardsTestBase extends JourneyTest {
    /** The home that paymentsWithCompanyCard() started from. */
    protected HomeActivity home;

    /** Signs in, adds a company card from the payments screen and returns the payments screen it comes back to. */
    protected PaymentActivity paymentsWithCompanyCard() {
        // Kept in the field so that subclasses can reach the home screen the flow started from.
        this.home = openHome();
        PaymentActivity payments = fromMenu(home, R.id.view_payments, PaymentActivity.class);
        payments.findViewById(R.id.addThCardNew).findViewById(R.id.iconButton).performClick();
        ThCardActivity thCard = next(payments, ThCardActivity.class);
        ((EditText) thCard.findViewById(R.id.cardNumberEditText)).setText("1234 5678 9012");
        ((EditText) thCard.findViewById(R.id.nameEditText)).setText("Riikka Rider");
        click(thCard, R.id.primaryButton);
        AddCardActivity result = next(thCard, AddCardActivity.class);
        waitUntil(() -> result.getString(R.string.card_registration_success).equals(text(result, R.id.text_view_add_card)));
        showWindow(result);
        // The payments screen started from the result is a new instance. That instance is
        // returned, not the one the card was added from.
        PaymentActivity back = (PaymentActivity) start(startedLater(result, PaymentActivity.class.getName()));
        // Two cards: the new company card and pay-in-taxi, which the list also holds.
        waitUntil(() -> cards(back) == 2);
        return back;
    }

    protected static View card(PaymentActivity payments, int index) {
        // Index 0 is the first card listed. An index past the end gives null, and the callers then
        // throw a NullPointerException.
        return ((ViewGroup) payments.findViewById(R.id.paymentCardList)).getChildAt(index);
    }

    protected static String cardName(PaymentActivity payments, int index) {
        return ((TextView) card(payments, index).findViewById(R.id.cardNameTextView)).getText().toString();
    }

    protected static boolean isDefault(PaymentActivity payments, int index) {
        // A card counts as the default when its check mark is visible.
        return card(payments, index).findViewById(R.id.checkboxImageView).getVisibility() == View.VISIBLE;
    }

    /** Taps a card and picks an entry of its menu (0 default, 1 rename, 2 email, 3 eTasku, 4 delete). */
    protected static void choose(PaymentActivity payments, int index, int entry) {
        card(payments, index).performClick();
        idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The item is picked by position in the latest dialog, which is the menu just opened for
        // this card.
        shadowOf(menu).clickOnItem(entry);
        idle();
    }

    protected static int cards(Activity payments) {
        return ((ViewGroup) payments.findViewById(R.id.paymentCardList)).getChildCount();
    }
}
