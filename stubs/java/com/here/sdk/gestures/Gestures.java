// Stand-in for HERE SDK's com.here.sdk.gestures.Gestures: holds the tap listener; a drag pans the
// camera.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;
import com.here.sdk.mapviewlite.Camera;

public final class Gestures {
    private final Camera camera;
    private TapListener tapListener;

    public Gestures(Camera camera) { this.camera = camera; }

    public void setTapListener(TapListener listener) { tapListener = listener; }

    void tap(Point2D origin) { if (tapListener != null) tapListener.onTap(origin); }

    void pan(double dx, double dy) {
        Point2D center = camera.geoToViewCoordinates(camera.getTarget());
        camera.setTarget(camera.viewToGeoCoordinates(new Point2D(center.x + dx, center.y + dy)));
    }
}
