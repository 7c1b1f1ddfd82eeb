/*
 * Robolectric tests of the rules around a rider's trips. They cover which order statuses allow
 * cancelling, what cancelling an already cancelled pre-order shows, how the rating screen's
 * reasons follow the stars, and that an undriven trip can't be rated. Trips are placed or
 * completed through TripsTestBase's other session before the screens open. RatingActivity is
 * started straight from an intent carrying "orderId" and "ratingStar", as the detail's stars do.
 */
package fi.melravik.taksimobipro.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel;
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity;
import org.junit.Before;
import org.junit.Test;

public class TripRulesTest extends TripsTestBase {

    @Before
    public void rider() {
        signInRider();
    }

    @Test
    public void onlyTripsUnderWayOrPreOrderedCanBeCancelled() {
        // isCancellable is checked on the companion directly, with no screen involved. Each status
        // name is the assertion message, so a failure names the status.
        for (OrderStatus s : new OrderStatus[]{OrderStatus.New, OrderStatus.RequestingTaxi, OrderStatus.TaxiAllocated,
                OrderStatus.TaxiArrivedToPickupAddress, OrderStatus.PreorderPending})
            assertTrue(s.name(), OrderDetailViewModel.Companion.isCancellable(s));
        for (OrderStatus s : new OrderStatus[]{OrderStatus.OrderComplete, OrderStatus.OrderCancelled,
                OrderStatus.NoTaxisAvailable, OrderStatus.UnspecifiedError})
            assertFalse(s.name(), OrderDetailViewModel.Companion.isCancellable(s));

        completedTrip("Bulevardi 1", "Kaivokatu 2");
        OrderDetailActivity detail = openTrip(openTrips(), 0);
        // Waiting for the review prompt first makes sure the detail has loaded before the cancel
        // button's absence is checked.
        waitUntil(() -> detail.findViewById(R.id.text_view_review_trip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.button_cancel_order).getVisibility());
    }

    @Test
    public void aTripCancelledMeanwhileShowsTheCancelError() {
        int preorder = placeTrip("Unioninkatu 1", "Bulevardi 4", 5);
        OrderDetailActivity detail = openTrip(openTrips(), 0);
        View cancel = detail.findViewById(R.id.button_cancel_order);
        waitUntil(() -> cancel.getVisibility() == View.VISIBLE);
        // The trip is cancelled through the other session only after the button shows, so the
        // app's own cancel meets a trip that is already cancelled.
        cancelElsewhere(preorder);
        cancel.performClick();
        clickInDialog(R.id.button_primary);
        // The error arrives as a started CustomAlertActivity with its text in the "AlertText"
        // extra, not as a dialog.
        assertEquals(detail.getString(R.string.error_canceling_order),
                started(detail, CustomAlertActivity.class.getName()).getStringExtra("AlertText"));
    }

    @Test
    public void theReasonsShownFollowTheStars() {
        int trip = completedTrip("Kaivokatu 3", "Bulevardi 6");
        RatingActivity rating = (RatingActivity) start(new Intent(context(), RatingActivity.class)
                .putExtra("orderId", trip).putExtra("ratingStar", 5));
        View good = rating.findViewById(R.id.view_good_review_reason), bad = rating.findViewById(R.id.view_bad_review_reason);
        View notThisDriver = rating.findViewById(R.id.layout_not_this_driver);
        waitUntil(() -> good.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bad.getVisibility());
        assertEquals(View.GONE, notThisDriver.getVisibility());
        // A good reason is selected under five stars so that the drop to two stars can be shown
        // clearing it.
        click(rating, R.id.text_view_clean_car);
        waitUntil(() -> rating.findViewById(R.id.text_view_clean_car).isSelected());

        click(rating, R.id.image_view_star2);
        waitUntil(() -> bad.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notThisDriver.getVisibility());
        assertEquals(View.GONE, good.getVisibility());
        assertFalse("a good reason does not go with two stars", rating.findViewById(R.id.text_view_clean_car).isSelected());
    }

    @Test
    public void aTripNotYetDrivenCannotBeRated() {
        int preorder = placeTrip("Aleksanterinkatu 2", "Bulevardi 7", 3);
        RatingActivity rating = (RatingActivity) start(new Intent(context(), RatingActivity.class)
                .putExtra("orderId", preorder).putExtra("ratingStar", 3));
        click(rating, R.id.button_send);
        // The message is compared as a literal English text rather than a string resource.
        waitUntil(() -> dialogText(R.id.text_view_alert).equals("Only completed rides can be rated"));
    }
}
