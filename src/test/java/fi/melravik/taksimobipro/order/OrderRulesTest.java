/*
 * Checks order rules that need no completed order: choosing between an estimated and a fixed
 * price, discount codes, the minimum lead time of a pre-order, and the compatibility of car types
 * with extra services. The first two drive the order screen through the base helpers, and the last
 * calls OrderCompatibilityUtils directly on hand-built services.
 */
package fi.melravik.taksimobipro.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.ExtraService;
import fi.melravik.taksimobipro.presentation.order.OrderActivity;
import fi.melravik.taksimobipro.utils.OrderCompatibilityUtils;
import fi.melravik.taksimobipro.utils.OrderCompatibilityUtils.CompatibilityStatus;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrderRulesTest extends OrderTestBase {

    /** Estimate or fixed price; a wrong discount code is refused in its dialog, a right one lowers the fixed price. */
    @Test
    public void priceChoiceAndDiscountCode() {
        OrderActivity order = openOrder(openHome(), "Bulevardi 5");
        // Estimate is the default choice and shows a range such as "12.50 – 15.00 €", with a dot
        // or a comma before the cents.
        assertTrue(order.findViewById(R.id.layout_estimate_price).isSelected());
        assertTrue(text(order, R.id.text_view_estimate_price).matches("\\d+[.,]\\d\\d – \\d+[.,]\\d\\d €"));
        String fixed = text(order, R.id.text_view_fixed_price);
        click(order, R.id.layout_fixed_price);
        waitUntil(() -> order.findViewById(R.id.layout_fixed_price).isSelected());
        click(order, R.id.layout_estimate_price);
        waitUntil(() -> order.findViewById(R.id.layout_estimate_price).isSelected());

        click(order, R.id.layout_discount);
        EditText code = dialog().findViewById(R.id.edit_text_input);
        code.setText("FREERIDE");
        assertTrue(dialog().findViewById(R.id.button_done).performClick());
        waitUntil(() -> dialog().findViewById(R.id.text_view_discount_invalid).isShown());
        // A refused code keeps the dialog open and leaves the fixed price unchanged.
        assertEquals(fixed, text(order, R.id.text_view_fixed_price));
        // The accepted code is typed into the same field of the still-open dialog.
        code.setText("WELCOME10");
        assertTrue(dialog().findViewById(R.id.button_done).performClick());
        waitUntil(() -> text(order, R.id.text_view_discount_code).equals("WELCOME10 -10%"));
        // Acceptance closes the dialog and labels the code with its ten percent.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The description row now shows the old fixed price, while the price row shows the lowered
        // one.
        assertEquals(fixed, text(order, R.id.text_view_fixed_description));
        assertTrue(price(text(order, R.id.text_view_fixed_price)) < price(fixed));
    }

    /** The earliest time the pre-order screen offers is less than the hour ahead an order needs. */
    @Test
    public void aPreOrderTooCloseIsRefused() {
        OrderActivity order = openOrder(openHome(), "Bulevardi 5");
        OrderOptionsPickupTimeActivity time = open(order, R.id.layout_pick_up_time, OrderOptionsPickupTimeActivity.class);
        // Confirming pre-order without touching the pickers takes the earliest time the screen
        // offers.
        click(time, R.id.preorderLinearLayout);
        click(time, R.id.primaryButton);
        back(time, order);
        waitUntil(() -> !text(order, R.id.text_view_time).equals("Right now"));
        int orders = OrderJobsTest.orderCount();
        click(order, R.id.button_order);
        waitUntil(() -> dialogMessage().equals("A pre-order must be at least one hour ahead."));
        assertTrue(order.findViewById(R.id.button_order).isEnabled());
        // Nothing reaches the backend: the order count is the same as before the attempt.
        assertEquals(orders, OrderJobsTest.orderCount());
    }

    /** Car types clash with the services that do not allow them; pre-orders clash with nothing. */
    @Test
    public void compatibilityOfCarTypeServicesAndPreOrder() {
        // The two services differ in their lists, with the escort's lacking 0 and 3, and only the
        // escort clashes with any car below.
        ExtraService pet = new ExtraService(1, "Pet", "", 5, 5, List.of(0, 1, 2, 3), 1, 1, true);
        ExtraService escort = new ExtraService(4, "Escort", "", 30, 30, List.of(1, 2), 1, 2, false);
        OrderCompatibilityUtils rules = new OrderCompatibilityUtils();
        // With the last argument true, even the escort is compatible with a car type, as the
        // pre-order cases show.
        assertEquals(List.of(CompatibilityStatus.COMPATIBLE), rules.checkCompatibility(CarType.ANY_CAR, List.of(pet), true));
        assertEquals(List.of(CompatibilityStatus.COMPATIBLE), rules.checkCompatibility(CarType.I_NEED_SPACE, List.of(pet, escort), true));
        // Without a pre-order, the escort against NO_MINIBUS gives a single clash status for the
        // whole list.
        assertEquals(List.of(CompatibilityStatus.CAR_AND_SERVICES_INCOMPATIBLE), rules.checkCompatibility(CarType.NO_MINIBUS, List.of(pet, escort), false));
        // Only the escort is returned for any car, and the pet service stays.
        assertEquals(List.of(escort), rules.getIncompatibleServices(List.of(pet, escort), CarType.ANY_CAR));
    }
}
