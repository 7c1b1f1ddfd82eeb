// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapOverlay: an Android view pinned to a
// position on the map.
package com.here.sdk.mapviewlite;

import android.view.View;

import com.here.sdk.core.GeoCoordinates;

public final class MapOverlay<T extends View> {
    private final T view;
    private final GeoCoordinates coordinates;

    public MapOverlay(T view, GeoCoordinates coordinates) { this.view = view; this.coordinates = coordinates; }

    public T getView() { return view; }
    public GeoCoordinates getCoordinates() { return coordinates; }
}
