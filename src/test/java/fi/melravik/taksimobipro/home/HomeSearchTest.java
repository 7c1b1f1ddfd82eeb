/*
 * Walks one signed-in rider through the search screen three ways: typing a destination, tapping a
 * recent trip whose street the backend rejects, and starring a result that then shows as a pickup
 * favourite. Each step waits on list contents or home's address rows, and typing lets the debounce
 * pass first. It ends by clearing the destination and checking that the price and route go with
 * it.
 */
package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import org.junit.Test;

public class HomeSearchTest extends HomeTestBase {

    /**
     * The destination is searched by text; a recent trip's street the server doesn't know is
     * refused with its error; a starred result is offered among the favourites for the pickup.
     */
    @Test
    public void searchSetsAddressesFromTextRecentTripsAndFavourites() {
        // The earlier trip to an unknown street leaves exactly one recent entry, which the recents
        // step later waits for and taps.
        HomeActivity home = openHomeAfterTrip("Olematonkatu 1");
        SearchActivity search = openSearch(home, R.id.text_view_destination);
        type(search, "Bulevardi 5");
        tap(search, R.id.list_view_search_result, 0);
        waitUntil(search::isFinishing);
        waitUntil(() -> address(home, R.id.text_view_destination).equals("Bulevardi 5, Helsinki"));
        // The price of the trip shows on the order button, the route with its length on the map.
        waitUntil(() -> text(home, R.id.text_view_price).matches("\\d+[.,]\\d\\d–\\d+[.,]\\d\\d €"));
        // The distance view exists only while a route is drawn, so its presence, not its
        // visibility, is awaited; the clearing step waits for it to be gone.
        waitUntil(() -> home.findViewById(R.id.text_view_distance) != null);
        assertTrue(text(home, R.id.text_view_distance).endsWith(" km"));
        assertTrue(text(home, R.id.text_view_duration).endsWith(" min"));

        SearchActivity recent = openSearch(home, R.id.text_view_destination);
        ListView recents = recent.findViewById(R.id.list_view_recent);
        waitUntil(() -> recents.getAdapter().getCount() == 1);
        tap(recent, R.id.list_view_recent, 0);
        waitUntil(() -> alertText().equals("Address not found"));
        // A refused address keeps the search open, so the same screen is reused for the next
        // searches.
        assertFalse(recent.isFinishing());

        type(recent, "Qwertyntie 9");
        // An unknown text shows the no-result view rather than an empty list.
        waitUntil(() -> recent.findViewById(R.id.text_view_no_result).getVisibility() == View.VISIBLE);
        type(recent, "Aleksanterinkatu 2");
        ListView results = recent.findViewById(R.id.list_view_search_result);
        waitUntil(() -> results.getAdapter().getCount() > 0);
        assertTrue(results.getAdapter().getView(0, null, results).findViewById(R.id.image_view_star).performClick());
        // Starring ends this search; the favourite is then looked for from the pickup row instead.
        waitUntil(recent::isFinishing);
        SearchActivity pickup = openSearch(home, R.id.text_view_pick_up);
        ListView favourites = pickup.findViewById(R.id.list_view_favorite);
        waitUntil(() -> favourites.getAdapter().getCount() == 1);
        tap(pickup, R.id.list_view_favorite, 0);
        waitUntil(() -> address(home, R.id.text_view_pick_up).equals("Aleksanterinkatu 2, Helsinki"));

        // Clearing the destination takes its price and route away.
        assertTrue(home.findViewById(R.id.view_address).findViewById(R.id.image_view_clear_icon).performClick());
        waitUntil(() -> address(home, R.id.text_view_destination).isEmpty());
        waitUntil(() -> home.findViewById(R.id.text_view_distance) == null);
        assertFalse(home.findViewById(R.id.text_view_price).isShown());
    }
}
