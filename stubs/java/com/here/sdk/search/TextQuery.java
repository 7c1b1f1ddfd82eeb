// Stand-in for HERE SDK's com.here.sdk.search.TextQuery: free text searched near a point, within countries.
package com.here.sdk.search;

import com.here.sdk.core.CountryCode;
import com.here.sdk.core.GeoCoordinates;

import java.util.List;

public final class TextQuery {
    public final String query;
    public final GeoCoordinates areaCenter;
    public final List<CountryCode> countries;

    public TextQuery(String query, GeoCoordinates areaCenter, List<CountryCode> countries) {
        this.query = query;
        this.areaCenter = areaCenter;
        this.countries = countries;
    }
}
