// Stand-in for HERE SDK's com.here.sdk.routing.Route.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

import java.util.Collections;
import java.util.List;

public final class Route {
    private final int lengthInMeters;
    private final long durationInSeconds;
    private final List<GeoCoordinates> polyline;

    Route(int lengthInMeters, long durationInSeconds, List<GeoCoordinates> polyline) {
        this.lengthInMeters = lengthInMeters;
        this.durationInSeconds = durationInSeconds;
        this.polyline = Collections.unmodifiableList(polyline);
    }

    public int getLengthInMeters() { return lengthInMeters; }
    public long getDurationInSeconds() { return durationInSeconds; }
    public List<GeoCoordinates> getPolyline() { return polyline; }
}
