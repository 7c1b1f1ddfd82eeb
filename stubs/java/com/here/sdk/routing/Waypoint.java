// Stand-in for HERE SDK's com.here.sdk.routing.Waypoint.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class Waypoint {
    public GeoCoordinates coordinates;

    public Waypoint(GeoCoordinates coordinates) { this.coordinates = coordinates; }
}
