// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapPolyline: a line shape with a style.
package com.here.sdk.mapviewlite;

import com.here.sdk.core.GeoPolyline;

public final class MapPolyline {
    private final GeoPolyline geometry;
    private final MapPolylineStyle style;

    public MapPolyline(GeoPolyline geometry, MapPolylineStyle style) { this.geometry = geometry; this.style = style; }

    public GeoPolyline getGeometry() { return geometry; }
    public MapPolylineStyle getStyle() { return style; }
}
