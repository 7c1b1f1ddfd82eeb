package fi.melravik.taksimobipro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.search.SearchActivity;
import org.junit.Test;

public class HomeSearchTest extends HomeTestBase {

    /** The destination row opens the search; the address picked there is home's destination. */
    @Test
    public void searchSetsTheDestinationAndAnUnknownStreetFindsNothing() {
        HomeActivity home = openHome();
        click(home.findViewById(R.id.view_address).findViewById(R.id.text_view_destination));
        SearchActivity search = next(home, SearchActivity.class);
        type(search, "Bulevardi 5");
        ListView results = search.findViewById(R.id.list_view_search_result);
        waitUntil(() -> results.getAdapter().getCount() > 0);
        click(results.getAdapter().getView(0, null, results));
        waitUntil(search::isFinishing);

        waitUntil(() -> address(home, R.id.text_view_destination).equals("Bulevardi 5, Helsinki"));
        // The price of the trip shows on the order button, the route with its length on the map.
        waitUntil(() -> text(home, R.id.text_view_price).matches("\\d+[.,]\\d\\d–\\d+[.,]\\d\\d €"));
        waitUntil(() -> home.findViewById(R.id.text_view_distance) != null);
        assertTrue(text(home, R.id.text_view_distance).endsWith(" km"));
        assertTrue(text(home, R.id.text_view_duration).endsWith(" min"));

        click(home.findViewById(R.id.view_address).findViewById(R.id.text_view_destination));
        SearchActivity unknown = next(home, SearchActivity.class);
        type(unknown, "Olematonkatu 3");
        waitUntil(() -> unknown.findViewById(R.id.text_view_no_result).isShown());

        // Clearing the destination takes its price and route away.
        click(home.findViewById(R.id.view_address).findViewById(R.id.image_view_clear_icon));
        waitUntil(() -> address(home, R.id.text_view_destination).isEmpty());
        waitUntil(() -> home.findViewById(R.id.text_view_distance) == null);
        assertFalse(home.findViewById(R.id.text_view_price).isShown());
        assertEquals("Kaivokatu, Helsinki", address(home, R.id.text_view_pick_up));
    }

    static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.edit_text_search)).setText(text);
        later(300);
    }

    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }
}
