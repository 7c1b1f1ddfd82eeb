/*
 * Tests of home screen rules through HomeTestBase: dispatch area features follow the pickup on the
 * map, addresses passed by the start screen are validated, cancelling an order that has already
 * ended reports the error, a pre-order time survives switching back and forth and is written to
 * the calendar, and a campaign dialog opens without waiting for its picture. Two helpers are
 * defined here. A Calendar content provider, registered under CalendarContract.AUTHORITY, records
 * inserted events and reminders and answers queries with a single calendar whose id is 3. A
 * one-connection HTTP server thread holds back a PNG until the test releases it.
 */
package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapviewlite.MapViewLite;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeRulesTest extends HomeTestBase {

    /** Ride pay and the nearest taxi's time belong to the pickup's dispatch area. */
    @Test
    public void ridePayAndTaxiTimeFollowThePickupsArea() {
        HomeActivity home = openHome();
        waitUntil(() -> home.findViewById(R.id.button_ride_pay).isShown());
        waitUntil(() -> text(home, R.id.text_view_status_info).matches("Nearest taxi \\d+ min away"));
        click(home, R.id.button_ride_pay);
        // Inside the Helsinki area, ride pay starts RidePayActivity.
        assertEquals(RidePayActivity.class.getName(), started(home).getComponent().getClassName());

        MapViewLite map = home.findViewById(R.id.view_map);
        // Moving the camera to Tampere coordinates changes the pickup, and with it the dispatch
        // area.
        map.getCamera().setTarget(new GeoCoordinates(61.4981, 23.7621));
        later(600);
        waitUntil(() -> address(home, R.id.text_view_pick_up).equals("Hämeenkatu, Tampere"));
        waitUntil(() -> !home.findViewById(R.id.button_ride_pay).isShown());
        // In that area, ride pay is hidden and no nearest taxi time is shown.
        waitUntil(() -> text(home, R.id.text_view_status_info).equals("No taxis nearby right now"));
    }

    /** Addresses handed over by the start screen are checked before use; an unknown one is reported. */
    @Test
    public void startAddressesAreValidated() {
        openHome();
        // Home is already open; the launcher intent is sent again with pickup and destination
        // extras, which lands on home with both addresses filled.
        HomeActivity home = next(start(launcher().putExtra("pickupStreet", "Bulevardi 5").putExtra("pickupCity", "Helsinki")
                .putExtra("destinationStreet", "Aleksanterinkatu 1").putExtra("destinationCity", "Helsinki")), HomeActivity.class);
        waitUntil(() -> address(home, R.id.text_view_destination).equals("Aleksanterinkatu 1, Helsinki"));
        assertEquals("Bulevardi 5, Helsinki", address(home, R.id.text_view_pick_up));

        // A destination that cannot be found raises an alert instead of being used.
        next(start(launcher().putExtra("destinationStreet", "Olematonkatu 1").putExtra("destinationCity", "Helsinki")), HomeActivity.class);
        waitUntil(() -> alertText().equals("Address not found"));
    }

    /** Cancelling an order that ended meanwhile reports the server's error; the next status ends it on home too. */
    @Test
    public void cancellingAnEndedOrderShowsTheError() {
        HomeActivity home = openHome();
        int orderId = order(home);
        // The first status poll is answered before the cancel, so it cannot end the order on home first.
        waitUntil(() -> backend.orderStatus(orderId) == 2);
        // Cancels the order directly on the backend with the rider's session, so it has already
        // ended there when the app tries to cancel.
        backendPost("cancelorder", "{\"session_id\":" + riderSession(email) + ",\"order_id\":" + orderId + "}");
        click(home, R.id.button_cancel_order);
        // performClick returns true only when a click listener handled the click; the primary
        // button confirms the cancellation.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_primary).performClick());
        waitUntil(() -> alertText().equals("The order has already ended"));
        // Each check calls later(6000) before looking, until the next status ends the order and
        // the before-order layout shows again.
        waitUntil(() -> { later(6000); return home.findViewById(R.id.layout_before_order).isShown(); });
    }

    /** A pre-order time shows on the order button and stays through right now and back; the pre-order then gets a reminder in the calendar. */
    @Test
    public void preOrderGoesToTheCalendar() {
        // Registers the recording provider under the calendar authority, so the app's calendar
        // writes land in its lists.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        HomeActivity home = openHome();
        click(home, R.id.button_pre_order);
        OrderOptionsPickupTimeActivity time = next(home, OrderOptionsPickupTimeActivity.class);
        click(time, R.id.preorderLinearLayout);
        ((NumberPicker) time.findViewById(R.id.tmDatePicker)).setValue(2);
        TimePicker clock = time.findViewById(R.id.tmTimePicker);
        // One hour ahead, modulo 24: 23 wraps to 0. A wrap like that can move the day, which is
        // why the expected text allows Today, Tomorrow or a date.
        clock.setHour((clock.getHour() + 1) % 24);
        click(time, R.id.primaryButton);
        waitUntil(() -> text(home, R.id.text_view_order).matches("Pre-order (Today at|Tomorrow at|on [\\d.]+) \\d\\d:\\d\\d"));
        // Right now, then pre-order again: Done keeps the time that the picker still shows.
        String preOrder = text(home, R.id.text_view_order);
        click(home, R.id.button_pre_order);
        OrderOptionsPickupTimeActivity again = next(home, OrderOptionsPickupTimeActivity.class);
        click(again, R.id.rightNowLinearLayout);
        click(again, R.id.preorderLinearLayout);
        click(again, R.id.primaryButton);
        idle();
        assertEquals(preOrder, text(home, R.id.text_view_order));

        // Without WRITE_CALENDAR granted, the order would produce no event or reminder.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        click(home, R.id.view_order);
        OrderActivity order = next(home, OrderActivity.class);
        waitUntil(() -> order.findViewById(R.id.button_order).isEnabled());
        click(order, R.id.button_order);
        waitUntil(() -> calendar.reminders.size() == 1);
        assertEquals("Taxi: Kaivokatu, Helsinki", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        // 3 is the only calendar id that the provider's query returns.
        assertEquals(3, (long) calendar.events.get(0).getAsLong(CalendarContract.Events.CALENDAR_ID));
        // The reminder is set 30 minutes before the pickup.
        assertEquals(30, (int) calendar.reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    /** A campaign advert's picture from a slow host shows when it arrives; the dialog does not wait for it. */
    @Test
    public void campaignPictureDoesNotHoldTheDialog() throws Exception {
        // Encodes a 4x4 image as PNG bytes in memory for the server thread to send.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // The latch holds back the server's reply until the test releases it.
        CountDownLatch go = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        // Listens on loopback at a free port, with a backlog of one connection.
        try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = host.accept(); OutputStream out = s.getOutputStream()) {
                    // await gives up after 3 seconds, and the reply is still sent after a timeout.
                    go.await(3, TimeUnit.SECONDS);
                    // Set before any byte is written, so true means the server had already started
                    // answering.
                    answered.set(true);
                    // A minimal HTTP/1.0 response whose Content-Length equals the PNG's size.
                    out.write(("HTTP/1.0 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.size() + "\r\n\r\n").getBytes());
                    out.write(png.toByteArray());
                } catch (Exception e) {
                    // Thrown on the server thread, not on the test thread.
                    throw new AssertionError(e);
                }
            }).start();
            CustomDialogActivity dialog = (CustomDialogActivity) start(new Intent(context(), CustomDialogActivity.class)
                    .putExtra(CustomDialogActivity.TYPE, CustomDialogActivity.TYPE_CAMPAIGN).putExtra(CustomDialogActivity.TITLE, "Autumn offer")
                    .putExtra(CustomDialogActivity.IMAGELINK, "http://127.0.0.1:" + host.getLocalPort() + "/advert.png"));
            // If creating the dialog blocked on the download, start would return only after the
            // 3-second timeout had released the reply, and answered would be true here.
            assertFalse("the dialog waited for the picture", answered.get());
            go.countDown();
            ImageView picture = dialog.findViewById(R.id.campaignAdvertImageView);
            // Once the latch is released, the picture fills in after the dialog is already
            // showing.
            waitUntil(() -> picture.getDrawable() != null);
        }
    }

    /** The device's calendar, which keeps what the app writes to it. */
    public static class Calendar extends ContentProvider {
        /**
         * Copy-on-write lists let the app insert while the test's wait loop reads the sizes.
         */
        final List<ContentValues> events = new CopyOnWriteArrayList<>(), reminders = new CopyOnWriteArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // URIs whose path contains "reminders" go to the reminders list; every other insert is
            // stored as an event.
            List<ContentValues> table = uri.getPath().contains("reminders") ? reminders : events;
            table.add(values);
            // Each row's id is the new size of its list, so the first event and the first reminder
            // both get id 1.
            return ContentUris.withAppendedId(uri, table.size());
        }

        @Override public boolean onCreate() { return true; }
        /** One calendar, the primary one that the app may write to. */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Ignores the projection and selection, and always returns a single _ID column holding
            // 3.
            MatrixCursor calendars = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
            calendars.addRow(new Object[] {3L});
            return calendars;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Deletes and updates change nothing and report zero rows.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The package's launch intent, as the home screen would send it; tests add address extras to
     * it.
     */
    private static Intent launcher() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }
}
