package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapviewlite.MapViewLite;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeRulesTest extends HomeTestBase {

    /** Ride pay and the nearest taxi's time belong to the pickup's dispatch area. */
    @Test
    public void ridePayAndTaxiTimeFollowThePickupsArea() {
        HomeActivity home = openHome();
        waitUntil(() -> home.findViewById(R.id.button_ride_pay).isShown());
        waitUntil(() -> text(home, R.id.text_view_status_info).matches("Nearest taxi \\d+ min away"));

        MapViewLite map = home.findViewById(R.id.view_map);
        map.getCamera().setTarget(new GeoCoordinates(61.4981, 23.7621));
        later(600);
        waitUntil(() -> address(home, R.id.text_view_pick_up).equals("Hämeenkatu, Tampere"));
        waitUntil(() -> !home.findViewById(R.id.button_ride_pay).isShown());
        waitUntil(() -> text(home, R.id.text_view_status_info).equals("No taxis nearby right now"));
    }

    /** Addresses handed over by the start screen are checked before use; an unknown one is reported. */
    @Test
    public void startAddressesAreValidated() {
        openHome();
        HomeActivity home = next(start(launcher().putExtra("pickupStreet", "Bulevardi 5").putExtra("pickupCity", "Helsinki")
                .putExtra("destinationStreet", "Aleksanterinkatu 1").putExtra("destinationCity", "Helsinki")), HomeActivity.class);
        waitUntil(() -> address(home, R.id.text_view_destination).equals("Aleksanterinkatu 1, Helsinki"));
        assertEquals("Bulevardi 5, Helsinki", address(home, R.id.text_view_pick_up));

        next(start(launcher().putExtra("destinationStreet", "Olematonkatu 1").putExtra("destinationCity", "Helsinki")), HomeActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Address not found", ((TextView) error.findViewById(R.id.text_view_alert)).getText().toString());
    }

    private static Intent launcher() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }
}
