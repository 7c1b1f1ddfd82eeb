/*
 * Tests paying a ride directly at a taxi from home with a stored card: a payment that fails and
 * then succeeds on retry, a missing car number, and the mapping from refusal statuses to messages.
 * The screen is opened from home's ride-pay button, and the device location is faked through
 * Robolectric's location manager. Success needs both the payment SDK and the backend's paid flag,
 * and the paid flag is reset afterwards.
 */
package fi.melravik.taksimobipro.ridepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import eu.quamera.pia.PiaSDK;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.order.OrderTestBase;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity;
import fi.melravik.taksimobipro.utils.ResourceUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowLocationManager;

public class RidePayTest extends OrderTestBase {

    /** Standing by taxi 1234 at its stand, the user pays the ride with their card. */
    @Test
    public void paysARideOnceThePaymentGoesThrough() {
        RidePayActivity ridePay = openRidePay(openHomeWithCard());
        // The location is in place before the first payment is sent.
        standAt(ridePay, 60.1678, 24.9497);
        // The list shows the single card that openHomeWithCard registered.
        waitUntil(() -> ((ListView) ridePay.findViewById(R.id.list_view_card)).getAdapter().getCount() == 1);
        ((EditText) ridePay.findViewById(R.id.edit_text_car_number)).setText("1234");
        click(ridePay, R.id.button_pay_ride);
        // The first attempt fails because neither the SDK nor the backend lets the payment
        // through.
        waitUntil(() -> ridePay.findViewById(R.id.text_view_error) != null);
        assertEquals("The payment failed.", text(ridePay, R.id.text_view_error));

        click(ridePay, R.id.button_try_again);
        // Trying again rebuilds the form, so the car number field is found again and refilled.
        waitUntil(() -> ridePay.findViewById(R.id.edit_text_car_number) != null);
        ((EditText) ridePay.findViewById(R.id.edit_text_car_number)).setText("1234");
        PiaSDK.setNextResultSuccess(true);
        backend.setPaid(true);
        click(ridePay, R.id.button_pay_ride);
        // Success is recognised by the OK button being present while no error view exists.
        waitUntil(() -> ridePay.findViewById(R.id.button_ok) != null && ridePay.findViewById(R.id.text_view_error) == null);
        // The paid flag is static and shared, so it is reset before leaving the test.
        backend.setPaid(false);
        click(ridePay, R.id.button_ok);
        assertTrue(ridePay.isFinishing());
    }

    /** Paying without the taxi's car number asks for it and sends nothing. */
    @Test
    public void aMissingCarNumberIsAskedFor() {
        RidePayActivity ridePay = openRidePay(openHomeWithCard());
        click(ridePay, R.id.button_pay_ride);
        waitUntil(() -> ((EditText) ridePay.findViewById(R.id.edit_text_car_number)).getError() != null);
        assertEquals("Enter the taxi's car number.", ((EditText) ridePay.findViewById(R.id.edit_text_car_number)).getError().toString());
        // The pay button stays visible and the screen open, so the user can enter the number and
        // pay again.
        assertTrue(ridePay.findViewById(R.id.button_pay_ride).isShown());
        assertFalse(ridePay.isFinishing());
    }

    /** The status of a refused ride pay gives its message: meter off, taxi not near (with its number), else the default. */
    @Test
    public void statusToMessage() {
        ResourceUtils texts = new ResourceUtils(context());
        assertEquals("The taxi meter is not on.", texts.getRidePayErrorMessage(101, "1234"));
        assertEquals("Taxi 1234 is not near you.", texts.getRidePayErrorMessage(102, "1234"));
        assertEquals("The payment failed.", texts.getRidePayErrorMessage(103, "1234"));
        // Any status other than 101 or 102, such as 103 or 4, falls back to the default message.
        assertEquals("The payment failed.", texts.getRidePayErrorMessage(4, "1234"));
    }

    private static RidePayActivity openRidePay(HomeActivity home) {
        // The ride-pay button only shows once home has loaded it, so the test waits before
        // tapping.
        waitUntil(() -> home.findViewById(R.id.button_ride_pay).isShown());
        click(home, R.id.button_ride_pay);
        RidePayActivity ridePay = next(home, RidePayActivity.class);
        waitUntil(() -> ridePay.findViewById(R.id.button_pay_ride) != null);
        return ridePay;
    }

    /** The device knows where the user is. */
    private static void standAt(RidePayActivity ridePay, double latitude, double longitude) {
        // Without the fine-location grant, the app could not read the last known position.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf(ridePay.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix is stamped with the current time, so it reads as recent.
        here.setTime(System.currentTimeMillis());
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
}
