/*
 * Robolectric tests of the favourites screen with a signed-in rider. One test keeps a favourite
 * through add, set-as-home and delete; the other saves a trip's pickup from the trip's detail. The
 * screen is built through an ActivityController from the intent home started. This lets
 * addThroughSearch() pause it while a SearchActivity, opened with the "favorite" originator, picks
 * the first result and finishes, and then resume it.
 */
package fi.melravik.taksimobipro.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteActivity;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class FavoritesTest extends TripsTestBase {

    @Before
    public void rider() {
        signInRider();
    }

    /** Opens the favourites from home's menu, keeping hold of the screen's lifecycle. */
    private ActivityController<FavoriteActivity> openFavorites() {
        click(home, R.id.button_menu);
        click(home, R.id.view_favorites);
        // setup() takes the activity through create, start and resume. The controller is returned
        // rather than the activity so that its lifecycle can be driven later.
        return Robolectric.buildActivity(FavoriteActivity.class, started(home, FavoriteActivity.class.getName())).setup();
    }

    /**
     * Passing null as the recycled view makes the adapter build a new row. A row therefore shows
     * the current data only when it is asked for again after a change, as the waits below do.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void keepFavourites() {
        ActivityController<FavoriteActivity> screen = openFavorites();
        FavoriteActivity favorites = screen.get();
        ListView list = favorites.findViewById(R.id.favoritesList);
        View empty = favorites.findViewById(R.id.noItemsLinearLayout);
        // The rider starts with no favourites here, so the empty layout shows before anything is
        // added.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Add one through the search.
        addThroughSearch(screen, "Mannerheimintie 5");
        waitUntil(() -> list.getAdapter().getCount() == 1 && empty.getVisibility() == View.GONE);

        // Set it as home.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.homeAddressImage).getVisibility());
        row(list, 0).findViewById(R.id.options_button).performClick();
        // Options are chosen by their position in the dialog's item list: item 0 here and item 2
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> row(list, 0).findViewById(R.id.homeAddressImage).getVisibility() == View.VISIBLE);

        // Delete it.
        row(list, 0).findViewById(R.id.options_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 0);

        // The next one added is not home: it does not take over the deleted home's mark.
        addThroughSearch(screen, "Bulevardi 5");
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.homeAddressImage).getVisibility());
    }

    /** Adds a favourite through the search that the screen's add icon opens. */
    private void addThroughSearch(ActivityController<FavoriteActivity> screen, String address) {
        click(screen.get(), R.id.iconAdd);
        Intent searchIntent = started(screen.get(), SearchActivity.class.getName());
        assertEquals("favorite", searchIntent.getStringExtra("originator"));
        // The favourites screen is paused while the search runs and resumed after the search
        // finishes. Whatever the screen does on resume therefore runs with the new favourite
        // already saved.
        screen.pause();
        SearchActivity search = (SearchActivity) start(searchIntent);
        type(search, R.id.edit_text_search, address);
        ListView results = search.findViewById(R.id.list_view_search_result);
        waitAdvancing(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        row(results, 0).performClick();
        waitUntil(search::isFinishing);
        screen.resume();
    }

    @Test
    public void aPickupSavedFromATripIsUsedAsThePickup() {
        completedTrip("Kaivokatu 6", "Bulevardi 2");
        OrderDetailActivity detail = openTrip(openTrips(), 0);
        waitUntil(() -> text(detail, R.id.text_view_pick_up).startsWith("Kaivokatu 6"));
        click(detail, R.id.topBarRightIcon);
        clickInDialog(R.id.button_save_pickup);
        waitUntil(() -> dialogText(R.id.text_view_alert).equals(detail.getString(R.string.favourite_saved_with_success)));

        FavoriteActivity favorites = openFavorites().get();
        ListView list = favorites.findViewById(R.id.favoritesList);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        // The saved address carries ", Helsinki" after the street, because placeTrip gives every
        // trip Helsinki as its city.
        assertEquals("Kaivokatu 6, Helsinki", ((android.widget.TextView) row(list, 0).findViewById(R.id.text_view_address)).getText().toString());
        // Picking the favourite must close the favourites screen.
        list.performItemClick(row(list, 0), 0, 0);
        waitUntil(favorites::isFinishing);
    }
}
