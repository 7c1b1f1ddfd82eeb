// Stand-in for HERE SDK's com.here.sdk.core.GeoCoordinates (WGS84 point).
package com.here.sdk.core;

import java.util.Objects;

public final class GeoCoordinates {
    private static final double EARTH_RADIUS_M = 6371000.0;
    public final double latitude;
    public final double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Great-circle (haversine) distance in metres. */
    public double distanceTo(GeoCoordinates other) {
        double dLat = Math.toRadians(other.latitude - latitude), dLon = Math.toRadians(other.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    @Override public boolean equals(Object o) {
        return o instanceof GeoCoordinates && ((GeoCoordinates) o).latitude == latitude && ((GeoCoordinates) o).longitude == longitude;
    }
    @Override public int hashCode() { return Objects.hash(latitude, longitude); }
    @Override public String toString() { return "GeoCoordinates(" + latitude + ", " + longitude + ")"; }
}
