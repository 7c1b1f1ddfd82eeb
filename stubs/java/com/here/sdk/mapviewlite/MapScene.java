// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapScene: keeps the loaded style and the map
// items added; nothing is drawn.
package com.here.sdk.mapviewlite;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapScene {
    public enum ErrorCode { INVALID_ARGUMENT }
    public interface LoadSceneCallback { void onLoadScene(ErrorCode errorCode); }

    private MapStyle mapStyle;
    private final List<MapMarker> markers = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();

    MapScene() {}

    /** Loads the style and answers the callback at once; a null error code means success. */
    public void loadScene(MapStyle style, LoadSceneCallback callback) {
        if (style != null) mapStyle = style;
        if (callback != null) callback.onLoadScene(style == null ? ErrorCode.INVALID_ARGUMENT : null);
    }

    public void addMapMarker(MapMarker marker) { if (!markers.contains(marker)) markers.add(marker); }
    public void removeMapMarker(MapMarker marker) { markers.remove(marker); }
    public List<MapMarker> getMapMarkers() { return Collections.unmodifiableList(markers); }
    public void addMapPolyline(MapPolyline polyline) { if (!polylines.contains(polyline)) polylines.add(polyline); }
    public void removeMapPolyline(MapPolyline polyline) { polylines.remove(polyline); }

    byte[] saveLayersState() {
        return mapStyle == null ? new byte[0] : mapStyle.name().getBytes(StandardCharsets.UTF_8);
    }

    void restoreLayersState(byte[] state) {
        if (state != null && state.length > 0) mapStyle = MapStyle.valueOf(new String(state, StandardCharsets.UTF_8));
    }
}
