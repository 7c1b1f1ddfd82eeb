/*
 * Helpers for trip tests with a signed-in rider. signInRider() opens home and keeps the rider's
 * session id. seed() puts that id, with a fixed "other-phone" device id, into every JSON body that
 * call() posts to the backend. placeTrip(), completedTrip() and cancelElsewhere() build orders
 * this way, while openTrips(), openTrip() and the dialog helpers drive the app's screens.
 * signInRider() must run first; otherwise seed() sends session 0.
 */
package fi.melravik.taksimobipro.trips;

import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.onboarding.JourneyTest;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A signed-in rider with earlier trips. The trips are put into the stand-in backend as another of
 * the rider's devices would have ordered them; the app itself is then used from its start.
 */
public abstract class TripsTestBase extends JourneyTest {
    protected HomeActivity home;
    private int seedSession;

    /** Signs a rider in from the app's start, and opens a session of another phone for placing trips. */
    protected void signInRider() {
        home = openHome();
        seedSession = Integer.parseInt(riderSession(email));
    }

    /** A trip from street to street in Helsinki; a pre-order when preorderInHours > 0. */
    protected int placeTrip(String pickup, String destination, int preorderInHours) {
        // Hours become milliseconds in long arithmetic: 5 hours adds 18,000,000 ms, and an int
        // product would overflow past 596 hours. Z writes a numeric zone offset, and with zero or
        // fewer hours no preorder_time key is sent.
        String preorder = preorderInHours <= 0 ? "" : ",\"preorder_time\":\"" + new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(System.currentTimeMillis() + preorderInHours * 3_600_000L)) + "\"";
        // Every trip gets the same two coordinates whatever its street names, and the car type and
        // payment method are fixed.
        return call("order", "{" + seed() + ",\"pick_up_address\":" + address(pickup, 60.1699, 24.9384)
                + ",\"destination_address\":" + address(destination, 60.1687, 24.9480)
                + ",\"car_type\":0,\"payment_method\":1" + preorder + "}").get("order_id").getAsInt();
    }

    /** Places a trip and lets it run to its end, as the backend does on each status request. */
    protected int completedTrip(String pickup, String destination) {
        int id = placeTrip(pickup, destination, 0);
        while (backend.orderStatus(id) != 5) call("orderinfo", "{" + seed() + ",\"order_id\":" + id + "}");
        return id;
    }

    protected void cancelElsewhere(int orderId) {
        call("cancelorder", "{" + seed() + ",\"order_id\":" + orderId + "}");
    }

    /** Opens the trips from home's menu. */
    protected OrderListActivity openTrips() {
        return fromMenu(home, R.id.view_trips, OrderListActivity.class);
    }

    protected static RecyclerView tripList(OrderListActivity list) {
        return list.findViewById(R.id.recycler_view_order_list);
    }

    /** Opens the trip at the given row of the list. */
    protected static OrderDetailActivity openTrip(OrderListActivity list, int row) {
        RecyclerView rows = tripList(list);
        // A row's view holder exists only once the RecyclerView has laid that row out, so the wait
        // comes before the click.
        waitAdvancing(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(list, OrderDetailActivity.class);
    }

    protected static AlertDialog latestDialog() {
        // Robolectric keeps the last dialog shown, so this can be an earlier dialog. The null
        // check fails only when the test has shown none at all.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    protected static void clickInDialog(int id) {
        View button = latestDialog().findViewById(id);
        assertNotNull(button);
        button.performClick();
        idle();
    }

    private String seed() {
        return "\"session_id\":" + seedSession + ",\"device_id\":\"other-phone\"";
    }

    private static String address(String street, double lat, double lon) {
        // The street goes into the JSON as it is, without escaping, so it must not contain quotes
        // or backslashes.
        return "{\"street\":\"" + street + "\",\"city\":\"Helsinki\",\"latitude\":" + lat + ",\"longitude\":" + lon + "}";
    }

    private static JsonObject call(String endpoint, String json) {
        // Gson's getAsJsonObject throws IllegalStateException when the reply is not a JSON object.
        return JsonParser.parseString(backendPost(endpoint, json)).getAsJsonObject();
    }
}
