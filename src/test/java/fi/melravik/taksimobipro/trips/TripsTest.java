/*
 * Robolectric tests of a rider's trip history. They page through seventeen completed trips and
 * open the newest, cancel a pre-order, reuse a trip for a new order, rate a trip for loyalty
 * points, and send a rating with no stars. Trips come from TripsTestBase's other session. The
 * checks read both the screens and the backend's order status and point balance for the rider's
 * email.
 */
package fi.melravik.taksimobipro.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.SetFeedbackEmailActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity;
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity;
import org.junit.Before;
import org.junit.Test;

public class TripsTest extends TripsTestBase {

    @Before
    public void rider() {
        signInRider();
    }

    @Test
    public void browseTripsPageByPageAndOpenOne() {
        // Seventeen trips are more than the fifteen the list is first waited for, so reaching all
        // seventeen needs the scroll to the last row.
        for (int i = 1; i <= 17; i++) completedTrip("Bulevardi " + i, "Kaivokatu 1");
        OrderListActivity list = openTrips();
        RecyclerView rows = tripList(list);
        waitAdvancing(() -> rows.getAdapter().getItemCount() >= 15);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitAdvancing(() -> rows.getAdapter().getItemCount() >= 17);

        rows.scrollToPosition(0);
        OrderDetailActivity detail = openTrip(list, 0);
        // Row 0 holds Bulevardi 17, the last trip placed, so the list shows the newest trip first.
        waitUntil(() -> text(detail, R.id.text_view_pick_up).equals("Bulevardi 17, Helsinki"));
        assertEquals("Kaivokatu 1, Helsinki", text(detail, R.id.text_view_destination));
        // placeTrip sends payment_method 1, which the detail shows as the pay_in_taxi text.
        assertEquals(detail.getString(R.string.pay_in_taxi), text(detail, R.id.text_view_payment_method));
    }

    @Test
    public void cancelAPreOrderFromItsDetail() {
        // A pre-order 24 hours ahead, so the detail offers to cancel it.
        int preorder = placeTrip("Unioninkatu 3", "Bulevardi 9", 24);
        OrderDetailActivity detail = openTrip(openTrips(), 0);
        View cancel = detail.findViewById(R.id.button_cancel_order);
        waitUntil(() -> cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        clickInDialog(R.id.button_primary);
        // The backend's status for the order must reach 101 before the success message is checked.
        waitUntil(() -> backend.orderStatus(preorder) == 101);
        waitUntil(() -> dialogText(R.id.text_view_dialog_message).equals(detail.getString(R.string.cancel_order_success)));
    }

    @Test
    public void reuseATripForANewOrder() {
        completedTrip("Aleksanterinkatu 8", "Kaisaniemenkatu 2");
        OrderDetailActivity detail = openTrip(openTrips(), 0);
        waitUntil(() -> text(detail, R.id.text_view_pick_up).startsWith("Aleksanterinkatu 8"));
        click(detail, R.id.topBarRightIcon);
        clickInDialog(R.id.button_reuse);
        // OrderActivity is named by a string here, and only the start of its intent is checked.
        started(detail, "fi.melravik.taksimobipro.presentation.order.OrderActivity");
    }

    @Test
    public void rateATripAndGetPoints() {
        completedTrip("Pohjoisesplanadi 2", "Bulevardi 3");
        OrderDetailActivity detail = openTrip(openTrips(), 0);
        View star4 = detail.findViewById(R.id.image_view_star4);
        waitUntil(() -> star4.isShown());
        star4.performClick();
        Intent rate = started(detail, RatingActivity.class.getName());
        // The fourth star in the detail hands 4 to the rating screen, and the test then starts
        // that same intent itself.
        assertEquals(4, rate.getIntExtra("ratingStar", 0));

        RatingActivity rating = (RatingActivity) start(rate);
        waitUntil(() -> text(rating, R.id.text_view_address_car).startsWith("Pohjoisesplanadi 2"));
        assertEquals(View.VISIBLE, rating.findViewById(R.id.view_good_review_reason).getVisibility());
        click(rating, R.id.text_view_pleasant_driver);
        type(rating, R.id.edit_text_feed_back, "Smooth ride");
        // The test checks only that SetFeedbackEmailActivity was started, and then sends the
        // rating without going through it.
        rating.findViewById(R.id.switch_response).performClick();
        started(rating, SetFeedbackEmailActivity.class.getName());
        int before = backend.loyaltyPoints(email);
        click(rating, R.id.button_send);
        // Sending the rating must add exactly 5 points; for example, 40 before gives 45 after.
        waitUntil(() -> backend.loyaltyPoints(email) == before + 5);
        waitUntil(() -> dialogText(R.id.text_view_alert).contains("+5"));

        // The trip's detail then shows the rating given, no longer open to rating.
        OrderDetailActivity rated = openTrip(openTrips(), 0);
        waitUntil(() -> rated.findViewById(R.id.text_view_review).isShown());
        assertEquals("Smooth ride", text(rated, R.id.text_view_review));
        assertTrue(rated.findViewById(R.id.image_view_star4).isShown());
        assertTrue(!rated.findViewById(R.id.text_view_review_trip).isShown());
    }

    @Test
    public void sendingARatingWithoutStarsIsCaught() {
        int trip = completedTrip("Kaivokatu 4", "Bulevardi 5");
        // As the "rate your trip" push opens it: the trip only, no star yet.
        RatingActivity rating = (RatingActivity) start(new Intent(context(), RatingActivity.class)
                .putExtra("orderId", trip).putExtra("StartOrigin", "push notification"));
        int before = backend.loyaltyPoints(email);
        click(rating, R.id.button_send);
        waitUntil(() -> dialogText(R.id.text_view_alert).equals(rating.getString(R.string.rating_choose_stars)));
        assertEquals(before, backend.loyaltyPoints(email));
        assertTrue(rating.findViewById(R.id.view_good_review_reason).getVisibility() != View.VISIBLE);
    }
}
