/*
 * Handles Firebase push messages and token refreshes, using the AppSettings, OrdersHandler and
 * OrderDAO that Hilt injects. onNewToken stores a new token in AppSettings. onMessageReceived
 * first acts on the data payload's tag: a pre-order tag makes OrdersHandler recheck unfinished
 * orders, and a trip-done tag writes the meter price into the stored order and lowers the
 * notification importance. It then picks a target activity from click_action and passes the title,
 * body, intent and importance to showNotification. showNotification posts the notification on a
 * channel that matches that importance.
 */
package fi.melravik.taksimobipro;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.core.OrdersHandlerInterface;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.model.database.OrderEntry;
import fi.melravik.taksimobipro.model.mapper.OrderMapperKt;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity;

import javax.inject.Inject;

@AndroidEntryPoint
public class PushListenerService extends Hilt_PushListenerService {

    private static final String TAG = "PushListenerService";

    @Inject
    AppSettings appSettings;

    @Inject
    OrdersHandler ordersHandler;

    @Inject
    OrderDAO orderDAO;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d(TAG, "Firebase token: " + token);

        // A null token is ignored, so the stored push token keeps its last value.
        if (token != null)
            appSettings.setPushToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Stays at the default unless the trip-done branch lowers it; showNotification later uses
        // it to pick the channel.
        int notificationImportance = NotificationManager.IMPORTANCE_DEFAULT;

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Any failure while handling the tag, including a message without a tag, lands in the
            // catch below, and the notification is still shown afterwards.
            try {
                String tag = remoteMessage.getData().get("tag");
                Log.d(TAG, "Found tag: " + tag);

                // We have a car for pre-booking - resume pre-order polling to update booking state to STATUS_REACHED
                if (tag.equals("TH_preorder")) {
                    // Used only in the log line; a missing or malformed orderId leaves 0, because
                    // Integer.parseInt throws NumberFormatException for null as well.
                    int orderId = 0;
                    try {
                        orderId = Integer.parseInt(remoteMessage.getData().get("orderId"));
                    } catch (NumberFormatException e) {
                        Log.d(TAG, "Could not parse " + e);
                    }

                    Log.d(TAG, "We have a car for pre-order " + orderId + ", resuming status polling");
                    // The order id is not passed on; the handler runs its own recheck, and the
                    // empty callback discards the result.
                    ordersHandler.checkUnfinishedOrders(new OrdersHandlerInterface() {
                        @Override public void requestFinished(boolean success, String message) { }
                    });
                }
                else if (tag.equals("TH_taxi_trip_done")) {
                    // Trip-done notifications are shown on the silent channel, even if the update below fails
                    notificationImportance = NotificationManager.IMPORTANCE_LOW;

                    // Zero means not received. Both parses share one try, so with priceFromMeter
                    // "23.5" and orderId "x", price becomes 23.5, orderId stays 0, and no update
                    // happens. A missing price makes parseDouble throw NullPointerException, which
                    // is why Exception is caught here.
                    double price = 0;
                    int orderId = 0;
                    try {
                        price = Double.parseDouble(remoteMessage.getData().get("priceFromMeter"));
                        orderId = Integer.parseInt(remoteMessage.getData().get("orderId"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Update order in database so that it contains correct price from taxi meter
                    Log.d(TAG, "Taxi trip done. Order: " + orderId + ", price: " + price);

                    // Both values must be positive, so a zero price or an unknown order id leaves
                    // the stored order untouched.
                    if (orderId > 0 && price > 0) {
                        // Reads the stored order and maps it to the OrderEntry model. It sets the
                        // meter price there and maps back for the update. If the mapped entry is
                        // null, nothing is written.
                        OrderEntry entry = OrderMapperKt.mapSingleOrderEntry(orderDAO.getOrderByIdJava(orderId));
                        if (entry != null) {
                            entry.setPriceFromMeter(price);
                            orderDAO.updateOrderJava(OrderMapperKt.mapSingleOrderEntity(entry));
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

        // getMyMemoryState fills in the importance of this process; anything other than
        // IMPORTANCE_FOREGROUND counts as background.
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        boolean isInBackground = (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        Log.d(TAG, "In background: " + isInBackground);

        // Pick the activity to open from the click action
        Intent startIntent;
        // A missing or unrecognised click_action opens HomeActivity.
        String activityToStart = remoteMessage.getData().get("click_action");

        if (activityToStart == null) {
            startIntent = new Intent(this, HomeActivity.class);
        }
        else if (activityToStart.equals("START_MY_ACCOUNT")) {
            startIntent = new Intent(this, MyAccountActivity.class);
        }
        else if (activityToStart.equals("START_PAYMENT_SETTINGS")) {
            startIntent = new Intent(this, PaymentActivity.class);
        }
        else if (activityToStart.equals("START_RATE_TRIP")) {
            // START_RATE_TRIP needs a usable orderId. "57" opens RatingActivity with the extra
            // orderId 57, while a missing or unparsable id stays 0 and falls back to HomeActivity.
            int orderId = 0;
            try {
                orderId = Integer.parseInt(remoteMessage.getData().get("orderId"));
            } catch (NumberFormatException e) {
                Log.d(TAG, "Could not parse " + e);
            }
            if (orderId == 0)
                startIntent = new Intent(this, HomeActivity.class);
            else {
                startIntent = new Intent(this, RatingActivity.class);
                startIntent.putExtra("orderId", orderId);
            }
        }
        else {
            startIntent = new Intent(this, HomeActivity.class);
        }

        // CLEAR_TOP together with SINGLE_TOP reuses a running instance of the target activity,
        // clearing the activities above it and delivering this intent to onNewIntent instead of
        // stacking a new copy.
        startIntent.putExtra("StartOrigin", "push notification");
        startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A missing or empty title falls back to the app name; the body is passed on as it is and
        // may be null.
        String title = getString(R.string.app_name);
        if (remoteMessage.getData().get("title") != null && !remoteMessage.getData().get("title").isEmpty())
            title = remoteMessage.getData().get("title");

        showNotification(title, remoteMessage.getData().get("body"), startIntent, notificationImportance);

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    public void showNotification(String title, String msg, Intent intent, int notificationImportance) {

        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification for the same target
        // activity updates the existing PendingIntent's extras with the latest intent's.
        PendingIntent resultIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Create notification channel based on importance. One gets vibration and sound, the other is silent
        String channelId = notificationImportance == NotificationManager.IMPORTANCE_LOW ? "th_push_channel_low" : "th_push_channel_default";

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // For Android 8.0 create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "Creating notification channel with importance: " + notificationImportance);

            // The channel takes the importance passed in, so IMPORTANCE_LOW (2) gives the quiet
            // channel and IMPORTANCE_DEFAULT gives the audible one.
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, "My Notifications", notificationImportance);

            // Configure the notification channel.
            mChannel.setDescription("Taksi Helsinki channel");
            mChannel.enableLights(true);
            mChannel.enableVibration(true);

            notificationManager.createNotificationChannel(mChannel);

            // Explicitly tell the notification we don't want sound for this channel
            if (notificationImportance == 2) {
                mChannel.setSound(null, null);
            }
        }

        // Fixed id 0 means each new push replaces the previous notification instead of adding
        // another. On Android 8.0 and later the channel's importance governs alerting, while
        // PRIORITY_MAX and setDefaults apply only on older versions.
        notificationManager.notify(0, // notification id
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setContentInfo("Info")
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(resultIntent)
                        .setAutoCancel(true)
                        .setDefaults(-1) // sound, vibration and lights
                        .setWhen(System.currentTimeMillis())

                        .setSmallIcon(R.drawable.ic_icon_dude_small)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon_dude_small))
                        .build());
    }

    /**
     * Fills the title view of R.layout.notification with the app name and its text view with
     * notificationText.
     */
    private RemoteViews getComplexNotificationView(String notificationText) {
        // Using RemoteViews to bind custom layouts into Notification
        RemoteViews notificationView = new RemoteViews(
                getPackageName(),
                R.layout.notification
        );

        // Set text on a TextView in the RemoteViews programmatically.
        notificationView.setTextViewText(R.id.title, getString(R.string.app_name));
        notificationView.setTextViewText(R.id.text, notificationText);

        return notificationView;
    }

}
