// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.CameraUpdate: camera state after a change.
package com.here.sdk.mapviewlite;

import com.here.sdk.core.GeoCoordinates;

public final class CameraUpdate {
    public final GeoCoordinates target;
    public final double zoomLevel;

    public CameraUpdate(GeoCoordinates target, double zoomLevel) { this.target = target; this.zoomLevel = zoomLevel; }
}
