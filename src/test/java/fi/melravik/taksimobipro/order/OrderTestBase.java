package fi.melravik.taksimobipro.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.TermsAndConditionsActivity;
import fi.melravik.taksimobipro.home.HomeTestBase;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.robolectric.shadows.ShadowAlertDialog;

/** Ordering starts from home, signed in; these helpers follow the order screen and the screens it opens. */
public abstract class OrderTestBase extends HomeTestBase {

    /** Picks the first result for the text in the search that one of home's address rows opens. */
    protected static void search(HomeActivity home, int row, String text) {
        assertTrue(home.findViewById(R.id.view_address).findViewById(row).performClick());
        idle();
        SearchActivity search = next(home, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_text_search)).setText(text);
        later(300);
        ListView results = search.findViewById(R.id.list_view_search_result);
        waitUntil(() -> results.getAdapter().getCount() > 0);
        assertTrue(results.getAdapter().getView(0, null, results).performClick());
        idle();
        waitUntil(search::isFinishing);
    }

    /** Home with the destination set, and the order screen it opens once that shows the trip's price. */
    protected static OrderActivity openOrder(HomeActivity home, String destination) {
        search(home, R.id.text_view_destination, destination);
        waitUntil(() -> address(home, R.id.text_view_destination).startsWith(destination));
        click(home, R.id.view_order);
        OrderActivity order = next(home, OrderActivity.class);
        waitUntil(() -> text(order, R.id.text_view_fixed_price).endsWith("€"));
        return order;
    }

    /** Opens an option screen from the order screen. */
    protected static <T extends Activity> T open(OrderActivity order, int row, Class<T> screen) {
        click(order, row);
        return next(order, screen);
    }

    /** Waits for the option screen to close and hands its result to the order screen, as Android does. */
    protected static void back(Activity option, OrderActivity order) {
        waitUntil(option::isFinishing);
        shadowOf(order).receiveResult(option.getIntent(), shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
        idle();
    }

    /** Taps a row of a list. */
    protected static void tapRow(Activity activity, int list, int position) {
        ListView listView = activity.findViewById(list);
        View row = listView.getAdapter().getView(position, null, listView);
        assertTrue(listView.performItemClick(row, position, position));
        idle();
    }

    /** The latest dialog once it is showing. */
    protected static AlertDialog dialog() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the app's one-button dialog, or "" when none is showing. */
    protected static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.text_view_dialog_message);
        return message == null ? "" : message.getText().toString();
    }

    /** The number of the order home follows, once home shows it. */
    protected static int followedOrder(HomeActivity home) {
        waitUntil(() -> home.findViewById(R.id.view_order_status).isShown());
        return Integer.parseInt(status(home, R.id.text_view_order_number));
    }

    /** Home as {@link #openHome()} opens it, for a user who has a payment card. */
    protected HomeActivity openHomeWithCard() {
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
        String session = post("login", "{\"email\":\"" + email + "\",\"password_hash\":\"" + sha256(PASSWORD) + "\"}")
                .replaceAll(".*\"session_id\":(\\d+).*", "$1");
        post("paymentcard", "{\"session_id\":" + session + "}");
        backend.setPaid(true);
        post("paymentprogress", "{\"session_id\":" + session + ",\"card_status\":1}");
        backend.setPaid(false);
    }

    private static String post(String endpoint, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            assertTrue(endpoint + " answered " + c.getResponseCode(), c.getResponseCode() == 200);
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
