/*
 * Extends home's test base with helpers for the order screen and the option screens it opens. A
 * destination is found through search, home opens the order screen, and option screens are opened
 * by tapping rows and closed by handing their result back to the order screen by hand. Dialog
 * helpers read Robolectric's latest alert dialog. Card setup goes through the backend double, and
 * its paid flag is only opened for the card registration.
 */
package fi.melravik.taksimobipro.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.home.HomeTestBase;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Ordering starts from home, signed in; these helpers follow the order screen and the screens it opens. */
public abstract class OrderTestBase extends HomeTestBase {

    /** Picks the first result for the text in the search that an address row of home or the order screen opens; returns the closed search. */
    protected static SearchActivity search(Activity from, int row, String text) {
        // The first search result is tapped, and the search screen finishing shows that its choice
        // was taken.
        SearchActivity search = openSearch(from, row);
        type(search, text);
        tap(search, R.id.list_view_search_result, 0);
        waitUntil(search::isFinishing);
        return search;
    }

    /** Home with the destination set, and the order screen it opens once that shows the trip's price and extra services. */
    protected static OrderActivity openOrder(HomeActivity home, String destination) {
        search(home, R.id.text_view_destination, destination);
        // The home row appends the city (for example ", Helsinki"), so only the start of the text
        // is compared.
        waitUntil(() -> address(home, R.id.text_view_destination).startsWith(destination));
        click(home, R.id.view_order);
        OrderActivity order = next(home, OrderActivity.class);
        // Both the price ending in "€" and the services list adapter must be in place before tests
        // read them.
        waitUntil(() -> text(order, R.id.text_view_fixed_price).endsWith("€")
                && ((ListView) order.findViewById(R.id.list_view_extra_service)).getAdapter() != null);
        return order;
    }

    /** The amount in a price text such as "12.50 €". */
    protected static double price(String text) {
        // Anything other than digits, commas and dots is stripped, and a comma becomes a dot:
        // "12,50 €" gives 12.5. The text must hold a single price.
        return Double.parseDouble(text.replaceAll("[^\\d,.]", "").replace(',', '.'));
    }

    /** Opens an option screen from the order screen. */
    protected static <T extends Activity> T open(OrderActivity order, int row, Class<T> screen) {
        click(order, row);
        return next(order, screen);
    }

    /** Waits for the option screen to close and hands its result to the order screen, as Android does. */
    protected static void back(Activity option, OrderActivity order) {
        waitUntil(option::isFinishing);
        // Robolectric does not deliver results by itself; the option's own intent matches the
        // request that opened it.
        shadowOf(order).receiveResult(option.getIntent(), shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
        // Idling runs the order screen's handling of the result before the caller checks it.
        idle();
    }

    /** Taps a row of a list. */
    protected static void tapRow(Activity activity, int list, int position) {
        ListView listView = activity.findViewById(list);
        // A row view is built without recycling, so that the click has a real view to carry.
        View row = listView.getAdapter().getView(position, null, listView);
        // performItemClick returns true only when the list has a click listener, so the assertion
        // checks that the list handles taps.
        assertTrue(listView.performItemClick(row, position, position));
        idle();
    }

    /** The latest dialog once it is showing. */
    protected static AlertDialog dialog() {
        // The wait lasts until a dialog is both created and showing, so that a stale or dismissed
        // dialog is not returned.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the app's one-button dialog, or "" when none is showing. */
    protected static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The message id belongs to the app's one-button layout; other dialogs yield null here and
        // so "".
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.text_view_dialog_message);
        return message == null ? "" : message.getText().toString();
    }

    /** Home as {@link #openHome()} opens it, for a user who has a payment card. */
    protected HomeActivity openHomeWithCard() {
        // nanoTime keeps the email unique across tests, and the inherited email field is set for
        // later helpers.
        email = "payer" + System.nanoTime() + "@example.com";
        backend.addUser(email, PASSWORD, "Paavo Payer", "040 765 4321");
        registerCard(email);
        return openHome(email);
    }

    /**
     * Gives the user a payment card registered in the backend from another of their devices, before
     * the app reads the payment methods; billing is let through for the registration only.
     */
    protected static void registerCard(String email) {
        String session = riderSession(email);
        // The session is inserted as a raw JSON value.
        backendPost("paymentcard", "{\"session_id\":" + session + "}");
        // Billing is let through only for the progress call that marks the card as registered, so
        // orders and payments fail until a test opens it again.
        backend.setPaid(true);
        backendPost("paymentprogress", "{\"session_id\":" + session + ",\"card_status\":1}");
        backend.setPaid(false);
    }
}
