// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapPolyline: a line shape with a style,
// which nothing here draws.
package com.here.sdk.mapviewlite;

import com.here.sdk.core.GeoPolyline;

public final class MapPolyline {
    public MapPolyline(GeoPolyline geometry, MapPolylineStyle style) {}
}
