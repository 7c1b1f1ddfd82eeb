/*
 * Checks how home sets the pickup address from three sources: the map's default centre, a centre
 * the user moves the map to, and the device's own position. Each change moves the map camera. The
 * test then waits until the pickup field shows the street for the new centre.
 */
package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapviewlite.MapViewLite;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import org.junit.Test;

public class HomeMapTest extends HomeTestBase {

    /** The user moves the map under the pin, then jumps to the current position. */
    @Test
    public void pinAndCurrentPositionGiveThePickup() {
        HomeActivity home = openHome();
        MapViewLite map = home.findViewById(R.id.view_map);
        // The map starts at the default place and its nearest street is the first pickup.
        assertEquals(60.170522, map.getCamera().getTarget().latitude, 1e-6);
        assertEquals("Kaivokatu, Helsinki", address(home, R.id.text_view_pick_up));
        waitUntil(() -> text(home, R.id.text_view_status_info).startsWith("Nearest taxi"));

        map.getCamera().setTarget(new GeoCoordinates(60.1881, 24.9191));
        later(600);
        waitUntil(() -> address(home, R.id.text_view_pick_up).equals("Topeliuksenkatu, Helsinki"));

        Application app = (Application) context();
        // Fine location is granted before the tap, so home may read the device's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(60.1648);
        here.setLongitude(24.9381);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A GPS fix at the expected street's coordinates is simulated with the provider enabled
        // and the current time set, so the fix is fresh when home asks for it.
        shadowOf(locations).simulateLocation(here);
        click(home, R.id.button_current_position);
        waitUntil(() -> address(home, R.id.text_view_pick_up).equals("Bulevardi, Helsinki"));
        // The camera moves to the fix, with latitude 60.1648 matched within 1e-6.
        assertEquals(60.1648, map.getCamera().getTarget().latitude, 1e-6);
        assertTrue(home.findViewById(R.id.view_pick_up_pin).isShown());
    }
}
