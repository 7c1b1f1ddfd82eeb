// Stand-in for HERE SDK's com.here.sdk.core.GeoPolyline: an ordered list of at least two points.
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolyline {
    public List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) {
        // The SDK throws InstantiationErrorException here instead.
        if (vertices.size() < 2) throw new IllegalArgumentException("A GeoPolyline needs at least two vertices");
        this.vertices = new ArrayList<>(vertices);
    }
}
