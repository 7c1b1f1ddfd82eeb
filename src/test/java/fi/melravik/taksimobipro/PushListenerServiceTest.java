/*
 * Drives PushListenerService with RemoteMessages built here and delivered on a separate thread.
 * Results are checked through the backend, the service's order DAO and the notifications
 * Robolectric records. Tests that need an order take it from HomeTestBase's openHome and order,
 * then create a fresh service. lastNotification asserts exactly one notification, so the loop in
 * the click test relies on each push replacing the previous one.
 */
package fi.melravik.taksimobipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.database.order.OrderEntity;
import fi.melravik.taksimobipro.home.HomeTestBase;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages as Firebase hands them to the app's service, on a worker thread. */
public class PushListenerServiceTest extends HomeTestBase {

    private static PushListenerService service() {
        // A new service for each test, created but never started or bound.
        return Robolectric.buildService(PushListenerService.class).create().get();
    }

    private static void receive(PushListenerService service, String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("th@fcm.googleapis.com");
        // data is read as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // onMessageReceived runs off the main thread. waitUntil idles the main looper while
        // waiting for the thread to end, so work it posts to the main thread can run.
        Thread worker = new Thread(() -> service.onMessageReceived(message.build()));
        worker.start();
        waitUntil(() -> !worker.isAlive());
    }

    private static Notification lastNotification() {
        List<Notification> all = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Intent tapped(Notification notification) {
        // getSavedIntent returns the intent the PendingIntent was built with, that is, where a tap
        // would go.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aNewTokenIsStored() {
        PushListenerService service = service();
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", service.appSettings.getPushToken());
    }

    /** "A taxi was found for the pre-order" makes the app ask the backend for its unfinished orders. */
    @Test
    public void preorderTaxiFoundRefreshesTheOrders() {
        int orderId = order(openHome());
        PushListenerService service = service();
        // The first wait below needs the backend's status for this order to rise past this value
        // after the push.
        int before = backend.orderStatus(orderId);
        receive(service, "tag", "TH_preorder", "orderId", String.valueOf(orderId), "body", "Your taxi was found");
        waitUntil(() -> backend.orderStatus(orderId) > before);
        // Then waits until the locally stored status matches the backend's, meaning the fetched
        // orders were saved.
        waitUntil(() -> service.orderDAO.getOrderByIdJava(orderId).getOrderStatus().getValue() == backend.orderStatus(orderId));
        assertEquals("Your taxi was found", shadowOf(lastNotification()).getContentText().toString());
    }

    /** The meter price of a finished trip is stored with the order and told on the quiet channel. */
    @Test
    public void tripDoneStoresTheMeterPrice() {
        int orderId = order(openHome());
        PushListenerService service = service();
        receive(service, "tag", "TH_taxi_trip_done", "orderId", String.valueOf(orderId), "priceFromMeter", "23.40",
                "title", "Thank you", "body", "Your trip cost 23.40 €");
        // Read without waiting, so the price must be stored before onMessageReceived returns.
        OrderEntity stored = service.orderDAO.getOrderByIdJava(orderId);
        // The text 23.40 from the push is compared as a double within 0.001.
        assertEquals(23.40, stored.getPriceFromMeter(), 0.001);
        Notification done = lastNotification();
        assertEquals("th_push_channel_low", done.getChannelId());
        assertEquals("Thank you", shadowOf(done).getContentTitle().toString());
    }

    /** A tap opens the screen click_action names; a rating without an order, or anything else, opens home. */
    @Test
    public void aTapOpensTheScreenClickActionNames() {
        PushListenerService service = service();
        // Each row: click_action, orderId (null sends none) and the screen a tap should open.
        Object[][] cases = {
            {"START_MY_ACCOUNT", null, MyAccountActivity.class}, {"START_PAYMENT_SETTINGS", null, PaymentActivity.class},
            {"START_RATE_TRIP", "1234", RatingActivity.class}, {"START_RATE_TRIP", null, HomeActivity.class},
            {"SOMETHING_NEW", null, HomeActivity.class},
        };
        for (Object[] c : cases) {
            if (c[1] == null) receive(service, "click_action", (String) c[0], "body", "hello");
            else receive(service, "click_action", (String) c[0], "orderId", (String) c[1], "body", "hello");
            Intent tap = tapped(lastNotification());
            assertEquals(((Class<?>) c[2]).getName(), tap.getComponent().getClassName());
            assertEquals("push notification", tap.getStringExtra("StartOrigin"));
            // Only rows with an orderId check the extra, expected as the sent string parsed to the
            // int 1234.
            if (c[1] != null) assertEquals(1234, tap.getIntExtra("orderId", 0));
        }
        receive(service, "click_action", "START_MY_ACCOUNT", "body", "hello");
        // Starting the tapped intent checks that the screen really builds from it, not only that
        // the intent names it.
        Activity account = start(tapped(lastNotification()));
        assertTrue(account.findViewById(R.id.loginRowItem).isShown());
    }
}
