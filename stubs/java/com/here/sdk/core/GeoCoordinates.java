// Stand-in for HERE SDK's com.here.sdk.core.GeoCoordinates (WGS84 point).
package com.here.sdk.core;

import java.util.Objects;
import stubs.Streets;

/**
 * No altitude, unlike the SDK's class, so equals compares latitude and longitude only.
 */
public final class GeoCoordinates {
    public final double latitude;
    public final double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Great-circle (haversine) distance in metres. */
    public double distanceTo(GeoCoordinates other) {
        return Streets.distance(latitude, longitude, other.latitude, other.longitude);
    }

    @Override public boolean equals(Object o) {
        return o instanceof GeoCoordinates && ((GeoCoordinates) o).latitude == latitude && ((GeoCoordinates) o).longitude == longitude;
    }
    @Override public int hashCode() { return Objects.hash(latitude, longitude); }
    @Override public String toString() { return "GeoCoordinates(" + latitude + ", " + longitude + ")"; }
}
