/*
 * Offers options during an ongoing trip: call the driver, call the taxi center, or close. onCreate
 * wires the background and buttons, then asks DispatchAreaHandler to load the dispatch area for
 * the first active order's pickup, which supplies the service center number. Each call button sets
 * isCallingToDriver and goes through requestCallPermission. That either calls makeCall at once or
 * asks for CALL_PHONE, and onRequestPermissionsResult resumes makeCall when permission is granted.
 * makeCall reads the flag to choose between the taxi phone in AppModel and the service center
 * number.
 */
package fi.melravik.taksimobipro.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.DispatchAreaHandler;
import fi.melravik.taksimobipro.core.DispatchAreaHandlerInterface;
import fi.melravik.taksimobipro.core.OrdersHandler;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.database.order.OrderEntity;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.utils.TMUtils;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class OngoingTripOptionsActivity extends Hilt_OngoingTripOptionsActivity {
    private static final String TAG = OngoingTripOptionsActivity.class.getSimpleName();

    @Inject
    AppModel appModel;
    @Inject
    OrdersHandler ordersHandler;
    @Inject
    DispatchAreaHandler dispatchAreaHandler;
    @Inject
    OrderDAO orderDAO;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    private static final int PERMISSION_REQUEST_CALL_PHONE = 1995;
    /**
     * Kept in a field because the permission result arrives in a separate callback that must still
     * know which number to call.
     */
    private boolean isCallingToDriver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ongoing_trip_options);
        isCallingToDriver = true;
        setupDimmedBackground();
        setupButtons();
        loadDispatchArea();
    }

    /**
     * The taxi center is the one of the trip's pickup area. The handler asks the server only when
     * the pickup's city differs from the last one it loaded.
     */
    private void loadDispatchArea() {
        List<OrderEntity> activeOrders = orderDAO.getActiveOrderJAVA();
        // With no active order, no dispatch area is requested, and a later taxi center call uses
        // whatever number the handler already holds.
        if (activeOrders.isEmpty()) {
            return;
        }
        OrderEntity order = activeOrders.get(0);
        // The callback only logs. makeCall reads the number from the handler later, so a tap
        // before loading finishes uses whatever the handler holds at that moment.
        dispatchAreaHandler.loadDispatchAreaInfo(false, order.getPickupStreet(), order.getPickupCity(),
                order.getPickupLatitude(), order.getPickupLongitude(), new DispatchAreaHandlerInterface() {
                    @Override
                    public void requestFinished(boolean success, String errorDescription) {
                        Log.d(TAG, "Dispatch area loaded: " + success);
                    }
                });
    }

    private void setupDimmedBackground() {
        View dimmedBackground = findViewById(R.id.dimmed_background);
        dimmedBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void makeCall() {
        // A driver call needs a non-empty taxi phone and sends a "call_driver" analytics event. A
        // center call goes straight to startCallIntent, which itself skips an empty number.
        if (isCallingToDriver) {
            if (!appModel.getTaxiPhone().isEmpty()) {
                TMUtils.sendFirebaseEvent(this, "call_driver");
                startCallIntent(appModel.getTaxiPhone());
            } else {
                Log.d(TAG, "Driver phone number unknown");
            }
        } else {
            startCallIntent(dispatchAreaHandler.getServiceCenterPhoneNumber());
        }
    }

    public void startCallIntent(String phoneNumber) {
        // An empty number does nothing. ACTION_CALL places the call directly, which is why
        // CALL_PHONE must be granted first.
        if (!phoneNumber.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    private void requestCallPermission() {
        // If permission is already granted, the call starts now. Otherwise the answer comes
        // asynchronously in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
        } else {
            makeCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CALL_PHONE: {
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                } else {
                    Log.d(TAG, "User denied call permission");
                }
            }
        }
    }

    private void setupButtons() {
        RelativeLayout callDriverButton = findViewById(R.id.trip_options_call_driver_button);
        callDriverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Call driver clicked");
                // The flag is set before the permission check so that both the immediate path and
                // the delayed path call the intended number.
                isCallingToDriver = true;
                requestCallPermission();
            }
        });

        RelativeLayout callTaxiCenterButton = findViewById(R.id.trip_options_call_taxi_center_button);
        callTaxiCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Call taxi center clicked");
                isCallingToDriver = false;
                requestCallPermission();
            }
        });

        // The primary button only closes the screen, like the background tap and back.
        final Button primaryButton = findViewById(R.id.primaryButton);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
