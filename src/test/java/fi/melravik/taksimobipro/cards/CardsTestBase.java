package fi.melravik.taksimobipro.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.account.AccountTestBase;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The payments screen from home's menu, with the company card added through the app. */
public abstract class CardsTestBase extends AccountTestBase {
    /** The home that paymentsWithCompanyCard() came back to. */
    protected HomeActivity home;

    /** Signs in, adds a company card from the payments screen and opens payments again after a restart. */
    protected PaymentActivity paymentsWithCompanyCard() {
        PaymentActivity payments = fromMenu(openHome(), R.id.view_payments, PaymentActivity.class);
        payments.findViewById(R.id.addThCardNew).findViewById(R.id.iconButton).performClick();
        ThCardActivity thCard = next(payments, ThCardActivity.class);
        ((EditText) thCard.findViewById(R.id.cardNumberEditText)).setText("1234 5678 9012");
        ((EditText) thCard.findViewById(R.id.nameEditText)).setText("Riikka Rider");
        click(thCard, R.id.primaryButton);
        AddCardActivity result = next(thCard, AddCardActivity.class);
        assertEquals(result.getString(R.string.card_registration_success), text(result, R.id.text_view_add_card));
        this.home = next(launch(), HomeActivity.class); // the app opened again loads the cards
        PaymentActivity[] reopened = new PaymentActivity[1];
        waitUntil(() -> cards(reopened[0] = fromMenu(home, R.id.view_payments, PaymentActivity.class)) == 2);
        return reopened[0];
    }

    protected static View card(PaymentActivity payments, int index) {
        return ((ViewGroup) payments.findViewById(R.id.paymentCardList)).getChildAt(index);
    }

    protected static String cardName(PaymentActivity payments, int index) {
        return ((TextView) card(payments, index).findViewById(R.id.cardNameTextView)).getText().toString();
    }

    protected static boolean isDefault(PaymentActivity payments, int index) {
        return card(payments, index).findViewById(R.id.checkboxImageView).getVisibility() == View.VISIBLE;
    }

    /** Taps a card and picks an entry of its menu (0 default, 1 rename, 2 email, 3 eTasku, 4 delete). */
    protected static void choose(PaymentActivity payments, int index, int entry) {
        card(payments, index).performClick();
        idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(entry);
        idle();
    }

    protected static int cards(Activity payments) {
        return ((ViewGroup) payments.findViewById(R.id.paymentCardList)).getChildCount();
    }
}
