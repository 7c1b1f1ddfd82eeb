/*
 * Checks home's side menu: each row starts its screen, the header shows the points, the call price
 * and the name, and calling the dispatch centre asks the user first. No screen is actually opened;
 * the test compares only the class of each started intent. The call dialog is answered by feeding
 * its result back to home.
 */
package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomDialogActivity;
import fi.melravik.taksimobipro.activities.settings.FaqActivity;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity;
import fi.melravik.taksimobipro.activities.settings.SettingsActivity;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity;
import org.junit.Test;

public class HomeMenuTest extends HomeTestBase {

    /** Each row of the menu in the drawer opens its screen; the user's name, points to VIP and call prices show. */
    @Test
    public void menuRowsOpenTheirScreens() {
        HomeActivity home = openHomeAfterTrip("Mannerheimintie 1");
        // The finished trip has given the user points, read from the backend for the same email.
        int points = backend.loyaltyPoints(email);
        assertTrue(points > 0);
        // Each pair holds a menu row's id and the screen class that row should start.
        Object[][] rows = {
            {R.id.view_my_account, MyAccountActivity.class}, {R.id.view_trips, OrderListActivity.class},
            {R.id.view_favorites, FavoriteActivity.class}, {R.id.view_payments, PaymentActivity.class},
            {R.id.view_settings, SettingsActivity.class}, {R.id.view_contact, FaqActivity.class},
        };
        for (Object[] row : rows) {
            // The drawer is opened again before each row.
            click(home, R.id.button_menu);
            click(home, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started(home).getComponent().getClassName());
        }
        // The header counts down to 100: with 30 points it would read "70 points to VIP level".
        waitUntil(() -> text(home, R.id.text_view_point).equals((100 - points) + " points to VIP level"));
        waitUntil(() -> text(home, R.id.text_view_call_price).equals("Call 0.5 + 1.2/min"));
        // The my account row carries the user's name, here the name of the account that made the
        // trip.
        assertEquals("Tuula Trip", ((android.widget.TextView) home.findViewById(R.id.view_my_account)
                .findViewById(R.id.button_menu_item)).getText().toString());
    }

    /** Calling the dispatch centre needs the call permission and the user's yes. */
    @Test
    public void callingTheDispatchCentreAsksFirst() {
        HomeActivity home = openHome();
        waitUntil(() -> text(home, R.id.text_view_status_info).startsWith("Nearest taxi"));
        // The permission is granted before the tap, so the call can be placed once the user says
        // yes.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.button_menu);
        click(home, R.id.view_call_center);
        Intent dialog = started(home);
        assertEquals(CustomDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertTrue(dialog.getStringExtra("message").contains("+358100700"));
        shadowOf(home).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("button", "primary"));
        idle();
        Intent call = started(home);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+358100700", call.getDataString());
        // Home stays open while the call runs.
        assertFalse(home.isFinishing());
    }
}
