// Stand-in for HERE SDK's com.here.sdk.search.Place: a search result.
package com.here.sdk.search;

import com.here.sdk.core.Address;
import com.here.sdk.core.GeoCoordinates;

public final class Place {
    private final String title;
    private final PlaceType type;
    private final Address address;
    private final GeoCoordinates geoCoordinates;

    Place(String title, PlaceType type, Address address, GeoCoordinates geoCoordinates) {
        this.title = title;
        this.type = type;
        this.address = address;
        this.geoCoordinates = geoCoordinates;
    }

    public String getTitle() { return title; }
    public PlaceType getType() { return type; }
    public Address getAddress() { return address; }
    /** Null for places without a position. */
    public GeoCoordinates getGeoCoordinates() { return geoCoordinates; }
}
