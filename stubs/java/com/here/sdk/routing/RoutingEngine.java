// Stand-in for HERE SDK's com.here.sdk.routing.RoutingEngine (no road network here): the route runs
// straight from waypoint to waypoint, its duration at a constant city speed. Answers at once.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoutingEngine {
    public static final double SPEED_KMH = 30;

    public void calculateRoute(List<Waypoint> waypoints, CarOptions options, CalculateRouteCallback callback) {
        if (waypoints == null || waypoints.size() < 2) {
            callback.onRouteCalculated(RoutingError.INVALID_PARAMETER, null);
            return;
        }
        List<GeoCoordinates> points = new ArrayList<>();
        double length = 0;
        for (Waypoint w : waypoints) {
            if (!points.isEmpty()) length += points.get(points.size() - 1).distanceTo(w.coordinates);
            points.add(w.coordinates);
        }
        long duration = Math.round(length / (SPEED_KMH / 3.6));
        callback.onRouteCalculated(null, Collections.singletonList(new Route((int) Math.round(length), duration, points)));
    }
}
