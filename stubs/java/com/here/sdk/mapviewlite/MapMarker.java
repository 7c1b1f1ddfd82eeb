// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapMarker: a position with images.
package com.here.sdk.mapviewlite;

import com.here.sdk.core.GeoCoordinates;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMarker {
    private GeoCoordinates coordinates;
    private final Map<MapImage, MapMarkerImageStyle> images = new LinkedHashMap<>();

    public MapMarker(GeoCoordinates coordinates) { this.coordinates = coordinates; }

    public GeoCoordinates getCoordinates() { return coordinates; }
    public void setCoordinates(GeoCoordinates coordinates) { this.coordinates = coordinates; }
    public void addImage(MapImage image, MapMarkerImageStyle style) { images.put(image, style); }
}
