// Stand-in for HERE SDK's com.here.sdk.search.SearchEngine over the street table of stubs.Streets
// (Finnish streets only): suggest() matches the query text, search() gives the nearest street.
// Address texts read "Street [number], City, Suomi|Finland". Callbacks are answered at once.
package com.here.sdk.search;

import com.here.sdk.core.Address;
import com.here.sdk.core.CountryCode;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.LanguageCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.Streets;

public final class SearchEngine {

    /**
     * The SDK favours results near the query's areaCenter; this stub ignores areaCenter.
     */
    public void suggest(TextQuery query, SearchOptions options, SuggestCallback callback) {
        if (query.query == null || query.query.trim().isEmpty()) {
            callback.onSuggestCompleted(SearchError.QUERY_TEXT_EMPTY, null);
            return;
        }
        List<Suggestion> result = new ArrayList<>();
        if (query.countries == null || query.countries.isEmpty() || query.countries.contains(CountryCode.FIN)) {
            String number = Streets.houseNumber(query.query);
            for (Streets.Street s : Streets.find(query.query)) {
                if (result.size() >= options.maxItems) break;
                Place place = place(s, number, options);
                result.add(new Suggestion(place.getTitle(), place));
            }
        }
        if (result.isEmpty()) callback.onSuggestCompleted(SearchError.NO_RESULTS_FOUND, null);
        else callback.onSuggestCompleted(null, result);
    }

    /**
     * Gives one place, the nearest street, whatever maxItems above zero allows; the SDK can give
     * up to maxItems places.
     */
    public void search(GeoCoordinates coordinates, SearchOptions options, SearchCallback callback) {
        if (Streets.all().isEmpty() || options.maxItems < 1) {
            callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null);
            return;
        }
        Streets.Street s = Streets.nearest(coordinates.latitude, coordinates.longitude);
        callback.onSearchCompleted(null, Collections.singletonList(place(s, "", options)));
    }

    private static Place place(Streets.Street s, String number, SearchOptions options) {
        String street = number.isEmpty() ? s.name : s.name + " " + number;
        String country = options.languageCode == LanguageCode.FI_FI ? "Suomi" : "Finland";
        return new Place(street + ", " + s.city, number.isEmpty() ? PlaceType.STREET : PlaceType.POINT_ADDRESS,
                new Address(street + ", " + s.city + ", " + country), new GeoCoordinates(s.lat, s.lon));
    }
}
