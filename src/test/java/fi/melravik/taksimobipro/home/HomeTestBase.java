/*
 * Shared helpers for home tests: they seed users and orders in the backend, sign in through the
 * real screens and read home's views. openHome and openHomeAfterTrip are the entry points;
 * openHome stores the signed-in email, which tests pass to riderSession to act as the same user
 * outside the app. backendPost and riderSession talk HTTP to the backend directly, while the view
 * helpers only read texts and click, advancing Robolectric's main looper with idle or later so
 * queued work runs.
 */
package fi.melravik.taksimobipro.home;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import fi.melravik.taksimobipro.AppTest;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.TermsAndConditionsActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen's tests start from the app's start, signed in as a user seeded in the backend. */
public abstract class HomeTestBase extends AppTest {
    /**
     * One password for every seeded user; riderSession hashes this same value, so it works for any
     * user these helpers create.
     */
    protected static final String PASSWORD = "secret123";
    protected String email;

    /**
     * Signs a seeded user in through the pre-login and login screens, accepts the terms that home
     * asks for and returns home once the pin has given a pickup.
     */
    protected HomeActivity openHome() {
        // nanoTime keeps each address distinct from users created earlier.
        String rider = "rider" + System.nanoTime() + "@example.com";
        backend.addUser(rider, PASSWORD, "Riikka Rider", "040 123 4567");
        return openHome(rider);
    }

    /** Home as {@link #openHome()} opens it, for a user already in the backend. */
    protected HomeActivity openHome(String email) {
        // Stored before sign-in so tests can later open a second session for this user.
        this.email = email;
        Activity preLogin = next(launch(), PreLoginActivity.class);
        click(preLogin, R.id.btn_login);
        LoginActivity login = next(preLogin, LoginActivity.class);
        ((EditText) login.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(PASSWORD);
        click(login, R.id.primaryButton);
        HomeActivity home = acceptTerms(next(login, HomeActivity.class));
        // A non-empty pickup row shows the pin has resolved an address; only then is home handed
        // back.
        waitUntil(() -> address(home, R.id.text_view_pick_up).length() > 0);
        return home;
    }

    /** Home for a rider who has earlier gone by taxi from Bulevardi 5 to the given street. */
    protected HomeActivity openHomeAfterTrip(String destination) {
        String rider = "trip" + System.nanoTime() + "@example.com";
        backend.addUser(rider, PASSWORD, "Tuula Trip", "040 222 3344");
        String session = riderSession(rider);
        // The order_id is cut out of the response by regex; if it is absent the whole body stays
        // and parseInt throws NumberFormatException, failing the setup. The order is then polled
        // through orderinfo until the backend reports status 5, and only afterwards does the rider
        // sign in.
        int order = Integer.parseInt(backendPost("order", "{\"session_id\":" + session + ",\"car_type\":0,\"payment_method\":1,"
                + "\"pick_up_address\":{\"street\":\"Bulevardi 5\",\"city\":\"Helsinki\",\"latitude\":60.1649,\"longitude\":24.938},"
                + "\"destination_address\":{\"street\":\"" + destination + "\",\"city\":\"Helsinki\",\"latitude\":60.17,\"longitude\":24.95}}")
                .replaceAll(".*\"order_id\":(\\d+).*", "$1"));
        while (backend.orderStatus(order) != 5) backendPost("orderinfo", "{\"session_id\":" + session + ",\"order_id\":" + order + "}");
        return openHome(rider);
    }

    /** Accepts the terms that a signed-in home asks for first; returns home. */
    protected static HomeActivity acceptTerms(HomeActivity home) {
        // The terms screen is the first one home starts after sign-in, and it must finish before
        // home is returned.
        TermsAndConditionsActivity terms = next(home, TermsAndConditionsActivity.class);
        click(terms, R.id.terms_and_conditions_checkbox);
        click(terms, R.id.terms_and_conditions_continue_btn);
        waitUntil(terms::isFinishing);
        return home;
    }

    /** Orders a taxi from the pickup under the pin through the order screen; returns its number. */
    protected static int order(HomeActivity home) {
        while (shadowOf(home).getNextStartedActivity() != null) idle(); // the terms intro is not followed
        // With the start queue drained, the screen read next is the order screen opened by this
        // click.
        click(home, R.id.view_order);
        OrderActivity order = next(home, OrderActivity.class);
        waitUntil(() -> order.findViewById(R.id.button_order).isEnabled());
        click(order, R.id.button_order);
        return followedOrder(home);
    }

    /** The number of the order home follows, once home shows it. */
    protected static int followedOrder(HomeActivity home) {
        waitUntil(() -> home.findViewById(R.id.view_order_status).isShown());
        // The order number field must hold digits only, or parseInt throws.
        return Integer.parseInt(status(home, R.id.text_view_order_number));
    }

    /** Opens the search from one of the address rows of home or the order screen. */
    protected static SearchActivity openSearch(Activity home, int row) {
        // performClick on the row returning false would mean it has no click listener, which fails
        // the assert.
        assertTrue(home.findViewById(R.id.view_address).findViewById(row).performClick());
        idle();
        return next(home, SearchActivity.class);
    }

    /** Types in the search field and lets its debounce pass. */
    protected static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.edit_text_search)).setText(text);
        later(300);
    }

    /** Taps a row of one of the search's lists, once it has that row. */
    protected static void tap(SearchActivity search, int list, int position) {
        ListView listView = search.findViewById(list);
        waitUntil(() -> listView.getAdapter().getCount() > position);
        // A fresh row view built by the adapter; clicking it runs the row's own listener, not the
        // ListView's item click.
        View row = listView.getAdapter().getView(position, null, listView);
        assertTrue(row.performClick());
        idle();
    }

    /** A session of the user on another device, for changes made outside the app under test. */
    protected static String riderSession(String email) {
        try {
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(PASSWORD.getBytes(StandardCharsets.UTF_8)))
                hash.append(String.format("%02x", b));
            // The password goes out as lowercase hex SHA-256, two digits per byte via %02x, 64
            // characters in all; the session_id is cut from the response and returned as bare
            // digits, as the JSON bodies embed it unquoted.
            return backendPost("login", "{\"email\":\"" + email + "\",\"password_hash\":\"" + hash + "\",\"device_id\":\"other\"}")
                    .replaceAll(".*\"session_id\":(\\d+).*", "$1");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256, so this is not expected to be reached.
            throw new AssertionError(e);
        }
    }

    /** A request to the stand-in backend from outside the app; it must succeed. */
    protected static String backendPost(String endpoint, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The endpoint name is the assert message; the status is checked before the body is
            // read, so a failing call stops here.
            assertEquals(endpoint, 200, c.getResponseCode());
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // I/O failures become assertion errors, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** A text in home's address rows. */
    protected static String address(Activity home, int id) {
        return ((TextView) home.findViewById(R.id.view_address).findViewById(id)).getText().toString();
    }

    /** A text in home's order status view. */
    protected static String status(Activity home, int id) {
        return ((TextView) home.findViewById(R.id.view_order_status).findViewById(id)).getText().toString();
    }

    /** The text of the error dialog showing, or "" (the loading dialog may show before it). */
    protected static String alertText() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // A closed dialog counts as none, so a dismissed error no longer matches.
        TextView alert = d == null || !d.isShowing() ? null : d.findViewById(R.id.text_view_alert);
        return alert == null ? "" : alert.getText().toString();
    }

    /** Lets time pass on the main looper, for debounces and polling. */
    protected static void later(long millis) {
        // Advances the looper's clock by millis and runs every task due by then, so delayed posts
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen the activity started, without starting it. */
    protected static Intent started(Activity from) {
        // A one-slot array lets the lambda keep the intent; each check pops the next start
        // request, so once read it is gone from the queue.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
