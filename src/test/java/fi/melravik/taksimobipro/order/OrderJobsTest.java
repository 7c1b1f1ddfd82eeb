/*
 * Robolectric end-to-end tests that drive the taxi order flow through the real home screen, order
 * screen and option screens, then check what the static backend from OrderTestBase recorded. Each
 * test opens home and an order screen for a destination, changes options in option activities, and
 * returns to the order screen with back() before pressing the order button. Screen updates arrive
 * asynchronously, so each change is followed by waitUntil on a visible result before the next
 * step. The static helpers at the end count orders by probing the backend's order ids 1001 to
 * 1099.
 */
package fi.melravik.taksimobipro.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import eu.quamera.pia.PiaSDK;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity;
import fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity;
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsActivity;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrderJobsTest extends OrderTestBase {

    /** An extra service added to a chosen fixed price is ordered with it; the backend keeps the total the app shows. */
    @Test
    public void ordersATaxiNowPayingInTheTaxiAtAFixedPriceWithAnExtraService() {
        HomeActivity home = openHome();
        OrderActivity order = openOrder(home, "Bulevardi 5");
        assertEquals("Kaivokatu, Helsinki", address(order, R.id.text_view_pick_up));
        assertEquals("Bulevardi 5, Helsinki", address(order, R.id.text_view_destination));
        assertEquals("Pay in the taxi", text(order, R.id.text_view_card_name));
        assertEquals("Right now", text(order, R.id.text_view_time));

        // Selecting the fixed price is asynchronous, so the wait on the selected state must finish
        // before the estimate's state is checked.
        click(order, R.id.layout_fixed_price);
        waitUntil(() -> order.findViewById(R.id.layout_fixed_price).isSelected());
        assertFalse(order.findViewById(R.id.layout_estimate_price).isSelected());
        String fixed = text(order, R.id.text_view_fixed_price);
        OrderOptionsActivity services = open(order, R.id.layout_extra_service, OrderOptionsActivity.class);
        tapRow(services, R.id.list_view_options, 0);
        click(services, R.id.button_done);
        back(services, order);
        waitUntil(() -> !text(order, R.id.text_view_fixed_price).equals(fixed));
        double total = price(text(order, R.id.text_view_fixed_price));
        assertTrue(order.findViewById(R.id.layout_fixed_price).isSelected());
        click(order, R.id.button_order);
        waitUntil(order::isFinishing);
        assertEquals(HomeActivity.class.getName(), started(order).getComponent().getClassName());
        int id = followedOrder(home);
        assertTrue(isRunning(backend.orderStatus(id)));
        // The 0.005 tolerance allows half a cent of difference between the parsed display text and
        // the backend's double.
        assertEquals(total, backend.orderPrice(id), 0.005);
    }

    @Test
    public void preOrdersATaxiForTheDayAfterTomorrow() {
        HomeActivity home = openHome();
        OrderActivity order = openOrder(home, "Bulevardi 5");
        OrderOptionsPickupTimeActivity time = open(order, R.id.layout_pick_up_time, OrderOptionsPickupTimeActivity.class);
        click(time, R.id.preorderLinearLayout);
        ((NumberPicker) time.findViewById(R.id.tmDatePicker)).setValue(2);
        TimePicker clock = time.findViewById(R.id.tmTimePicker);
        // This moves the pickup one hour later; the modulo wraps 23 to 0, so the picker always
        // gets a valid hour.
        clock.setHour((clock.getHour() + 1) % 24);
        click(time, R.id.primaryButton);
        back(time, order);
        // The time label shows a pre-order as a date and time, such as "12.05.2031 14:30",
        // possibly after a non-digit prefix, instead of "Right now".
        waitUntil(() -> text(order, R.id.text_view_time).matches("\\D*\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d"));

        click(order, R.id.button_order);
        waitUntil(order::isFinishing);
        // Home offers to put the pre-order in the calendar; the backend holds it as a pre-order.
        waitUntil(() -> Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_CALENDAR));
        assertTrue(ordersWithStatus(10) > 0);
    }

    @Test
    public void aCardOrderStopsWhileUnpaidAndGoesThroughOncePaid() {
        HomeActivity home = openHomeWithCard();
        OrderActivity order = openOrder(home, "Bulevardi 5");
        OrderOptionsPaymentActivity payment = open(order, R.id.layout_payment_method, OrderOptionsPaymentActivity.class);
        // This clicks the first stored card, and the dialog's use-card button confirms that
        // choice.
        assertTrue(((ViewGroup) payment.findViewById(R.id.paymentCardList)).getChildAt(0).performClick());
        assertTrue(dialog().findViewById(R.id.button_use_card).performClick());
        click(payment, R.id.primaryButton);
        back(payment, order);
        waitUntil(() -> !text(order, R.id.text_view_card_name).equals("Pay in the taxi"));

        click(order, R.id.button_order);
        ((CheckBox) dialog().findViewById(R.id.checkbox_do_not_show)).setChecked(true);
        assertTrue(dialog().findViewById(R.id.button_use_card).performClick());
        // The backend is not yet marked paid, so this first attempt must fail, and the order
        // button has to stay enabled for a retry.
        waitUntil(() -> dialogMessage().equals("Making the order failed."));
        assertTrue(order.findViewById(R.id.button_order).isEnabled());
        int orders = orderCount();

        // The payment SDK result and the backend's paid flag are both set, so the second press can
        // succeed.
        PiaSDK.setNextResultSuccess(true);
        backend.setPaid(true);
        click(order, R.id.button_order);
        waitUntil(order::isFinishing);
        assertTrue(isRunning(backend.orderStatus(followedOrder(home))));
        assertEquals(orders + 1, orderCount());
        // The paid flag is cleared again so this backend state does not carry into other tests.
        backend.setPaid(false);
    }

    @Test
    public void changesCarTypeAndExtraServicesAndSettlesAClash() {
        HomeActivity home = openHome();
        OrderActivity order = openOrder(home, "Bulevardi 5");
        // An escort (for station wagons and minibuses) cannot be added to "any car".
        OrderOptionsActivity services = open(order, R.id.layout_extra_service, OrderOptionsActivity.class);
        // Row 3 is the escort, as the dialog message on the next line shows, and row 0 is a
        // service allowed with any car.
        tapRow(services, R.id.list_view_options, 3);
        assertEquals("Escort is not available with the selected car type.", dialogMessage());
        tapRow(services, R.id.list_view_options, 0);
        click(services, R.id.button_done);
        back(services, order);
        waitUntil(() -> serviceCount(order) == 1);

        OrderOptionsCarTypeActivity car = open(order, R.id.layout_car_type, OrderOptionsCarTypeActivity.class);
        click(car, R.id.stationWagonLinearLayout);
        click(car, R.id.primaryButton);
        back(car, order);
        waitUntil(() -> text(order, R.id.text_view_car_type).equals("Station wagon"));
        services = open(order, R.id.layout_extra_service, OrderOptionsActivity.class);
        tapRow(services, R.id.list_view_options, 3);
        click(services, R.id.button_done);
        back(services, order);
        waitUntil(() -> serviceCount(order) == 2);
        // With the escort on a station wagon, the assertion expects the fixed-price option to be
        // disabled.
        assertFalse(order.findViewById(R.id.layout_fixed_price).isEnabled());

        // Back to "any car": the escort clashes, and the user lets it go.
        car = open(order, R.id.layout_car_type, OrderOptionsCarTypeActivity.class);
        click(car, R.id.anyCarLinearLayout);
        // The positive button accepts the clash dialog, which drops the escort so that "Any car"
        // can be kept.
        assertTrue(dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        click(car, R.id.primaryButton);
        back(car, order);
        // Both the label and a service count back at 1 are awaited, which shows the escort was
        // removed and the first service kept.
        waitUntil(() -> text(order, R.id.text_view_car_type).equals("Any car") && serviceCount(order) == 1);
        waitUntil(() -> order.findViewById(R.id.layout_fixed_price).isEnabled());
        click(order, R.id.button_order);
        waitUntil(order::isFinishing);
        assertTrue(isRunning(backend.orderStatus(followedOrder(home))));
    }

    @Test
    public void refusesAnOrderOutsideTheDispatchArea() {
        // A new user: no push token is stored when the order screen checks the pickup's dispatch area.
        HomeActivity home = openHome();
        assertFalse(context().getSharedPreferences("TaksiMobiPrefs", Context.MODE_PRIVATE).contains("pushToken"));
        OrderActivity order = openOrder(home, "Bulevardi 5");
        assertTrue(order.findViewById(R.id.button_order).isEnabled());

        // search() enters a pickup in another city on a search screen, and back() returns to the
        // order screen to trigger the dispatch-area check.
        back(search(order, R.id.text_view_pick_up, "Hämeenkatu, Tampere"), order);
        // Home, open behind, checks the new pickup too, so a refusal may show before the screen's own check ends;
        // the refused price's note may show over it or under it, as the two answers come.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.text_view_dialog_message) instanceof TextView message
                && message.getText().toString().equals("Taxis cannot be ordered to this pickup address."))
                && !order.findViewById(R.id.button_order).isEnabled());
    }

    /**
     * A list with no adapter yet counts as zero services, which lets the waits poll before the
     * list is first filled.
     */
    private static int serviceCount(OrderActivity order) {
        ListView list = order.findViewById(R.id.list_view_extra_service);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** How many of the orders in the backend have the status (-1: how many there are not). */
    static int ordersWithStatus(int status) {
        int count = 0;
        for (int id = 1001; id < 1100; id++) if (backend.orderStatus(id) == status) count++;
        return count;
    }

    static int orderCount() {
        // 99 is the number of ids probed in ordersWithStatus, so the difference is the number of
        // ids that hold an order.
        return 99 - ordersWithStatus(-1);
    }

    /** New, looking for a taxi, taxi on its way or arrived. */
    static boolean isRunning(int status) {
        // The range 1 to 4 inclusive covers the four states named in the comment above.
        return status >= 1 && status <= 4;
    }
}
