/*
 * Follows an order on home from the search for a taxi to its end. The cases are a completed trip,
 * a cancel by the user, an order for which no taxi is left, and calls made during the ride. Home
 * asks the backend for the order's status on a timer. Each waiting check therefore calls
 * later(POLL) first and then looks at the screen. The final status is read from the backend with
 * orderStatus.
 */
package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import com.here.sdk.mapviewlite.MapViewLite;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeOrderTest extends HomeTestBase {
    /** Home asks the order's status this often. */
    private static final long POLL = 6000;

    /** The order runs from the search for a taxi to the trip's end, shown on home all along. */
    @Test
    public void followsAnOrderUntilItCompletes() {
        HomeActivity home = openHome();
        // order returns the backend's id for the order it places from home.
        int orderId = order(home);
        assertEquals("Kaivokatu, Helsinki", status(home, R.id.text_view_pick_up));
        assertTrue(home.findViewById(R.id.layout_waiting_for_taxi).isShown());
        assertFalse(home.findViewById(R.id.layout_before_order).isShown());

        // On the map the pin gives way to markers of the pickup and, once allocated, the taxi.
        MapViewLite map = home.findViewById(R.id.view_map);
        assertFalse(home.findViewById(R.id.view_pick_up_pin).isShown());
        // Each try first calls later(POLL). The taxi info shows only once the backend has
        // allocated a taxi.
        waitUntil(() -> { later(POLL); return home.findViewById(R.id.layout_taxi_info).isShown(); });
        assertTrue(status(home, R.id.text_view_car_number).startsWith("Taxi "));
        // Two markers: one for the pickup and one for the allocated taxi.
        waitUntil(() -> map.getMapScene().getMapMarkers().size() == 2);
        assertEquals("Your taxi is on its way", status(home, R.id.text_view_taxi_status));
        waitUntil(() -> { later(POLL); return status(home, R.id.text_view_taxi_status).equals("Your taxi has arrived"); });
        waitUntil(() -> { later(POLL); return home.findViewById(R.id.layout_before_order).isShown(); });
        // The backend records the completed order with status 5.
        assertEquals(5, backend.orderStatus(orderId));
        assertFalse(home.findViewById(R.id.view_order_status).isShown());
        assertFalse(home.findViewById(R.id.button_cancel_order).isShown());
        // The markers are removed once the order is over, and the pin comes back.
        waitUntil(() -> map.getMapScene().getMapMarkers().isEmpty());
        assertTrue(home.findViewById(R.id.view_pick_up_pin).isShown());
    }

    /** A running order is cancelled from the toolbar after the user confirms. */
    @Test
    public void cancelsAnOrder() {
        HomeActivity home = openHome();
        int orderId = order(home);
        click(home, R.id.button_cancel_order);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // performClick returns true only when a listener took the click.
        assertTrue(confirm.findViewById(R.id.button_primary).performClick());
        // A status poll answered before the cancel may land after it; the next poll then ends the order.
        waitUntil(() -> { later(POLL); return home.findViewById(R.id.layout_before_order).isShown(); });
        // 101 is the status of a cancel by the user; the no-taxi test expects 100 instead.
        assertEquals(101, backend.orderStatus(orderId));
    }

    /** An order that finds no free taxi ends on home with its own status, not as a cancel by the user. */
    @Test
    public void anOrderWithNoFreeTaxiEnds() {
        HomeActivity home = openHome();
        // Other phones take every free taxi: each order is allocated on its second status request.
        java.util.List<String> taken = new java.util.ArrayList<>();
        String status;
        do {
            // Each fake phone gets its own device id: "busy0", "busy1" and so on.
            String device = "{\"device_id\":\"busy" + taken.size() + "\"";
            // The regex keeps the digits after "order_id". If the response had no such field,
            // replaceAll would return the whole response unchanged.
            String id = backendPost("order", device + ",\"pick_up_address\":{\"street\":\"Kaivokatu\",\"city\":\"Helsinki\","
                    + "\"latitude\":60.1708,\"longitude\":24.9418}}").replaceAll(".*\"order_id\":(\\d+).*", "$1");
            String poll = device + ",\"order_id\":" + id + "}";
            taken.add(poll);
            backendPost("orderinfo", poll);
            // The first status request's answer is dropped. The second request either allocates a
            // taxi to this order or reports 100 when no taxi is free. For example, with two free
            // taxis, busy0 and busy1 each get one, and busy2's second answer is 100, which ends
            // the loop.
            status = backendPost("orderinfo", poll);
        } while (!status.contains("\"order_status\":100"));

        // Home's own order is placed only after every free taxi has been taken.
        int orderId = order(home);
        waitUntil(() -> { later(POLL); return home.findViewById(R.id.layout_before_order).isShown(); });
        assertEquals(100, backend.orderStatus(orderId));
        waitUntil(() -> alertText().equals(home.getString(R.string.status_error_cancelled)));
        for (String poll : taken) for (int i = 0; i < 2; i++) backendPost("orderinfo", poll); // the taxis are free again
    }

    /** During a ride the driver can be called from home, or through "need help", which offers the calls. */
    @Test
    public void getsHelpDuringARide() {
        HomeActivity home = openHome();
        order(home);
        // The driver's call buttons need the taxi info, which shows once a taxi is allocated.
        waitUntil(() -> { later(POLL); return home.findViewById(R.id.layout_taxi_info).isShown(); });
        // From home the driver's number opens in the dialer with ACTION_DIAL, which needs no
        // permission.
        click(home, R.id.button_call_driver);
        Intent dial = started(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        click(home, R.id.button_need_help);
        OngoingTripOptionsActivity help = next(home, OngoingTripOptionsActivity.class);
        // The help screen calls directly with ACTION_CALL, which needs CALL_PHONE.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(help, R.id.trip_options_call_driver_button);
        Intent call = started(help);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(dial.getDataString(), call.getDataString());
        assertTrue(call.getDataString().matches("tel:\\+?\\d+"));
        // The taxi center is the pickup area's, as the backend gives it once the sheet has loaded the area.
        waitUntil(() -> {
            // The click is repeated on every try because the centre's number may not be loaded
            // yet. Each try reads the newest started intent.
            click(help, R.id.trip_options_call_taxi_center_button);
            return "tel:+358100700".equals(started(help).getDataString());
        });
    }
}
