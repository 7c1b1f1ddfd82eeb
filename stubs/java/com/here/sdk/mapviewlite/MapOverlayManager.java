// Stand-in for HERE SDK Lite's package-private MapOverlayManager: adds overlay views to the map view
// and keeps each centred on its coordinates as the camera moves.
package com.here.sdk.mapviewlite;

import android.view.View;

import com.here.sdk.core.Point2D;

import java.util.ArrayList;
import java.util.List;

final class MapOverlayManager {
    private final MapViewLite mapView;
    private final List<MapOverlay> overlays = new ArrayList<>();
    private final View.OnLayoutChangeListener onLayout = (v, l, t, r, b, ol, ot, or, ob) -> reposition();
    private Camera observedCamera;

    MapOverlayManager(MapViewLite mapView) { this.mapView = mapView; }

    void addMapOverlay(MapOverlay<?> overlay) {
        if (overlays.contains(overlay)) return;
        overlays.add(overlay);
        mapView.addView(overlay.getView());
        overlay.getView().addOnLayoutChangeListener(onLayout);
        reposition();
    }

    void removeMapOverlay(MapOverlay<?> overlay) {
        if (!overlays.remove(overlay)) return;
        overlay.getView().removeOnLayoutChangeListener(onLayout);
        mapView.removeView(overlay.getView());
    }

    List<MapOverlay> getMapOverlays() { return new ArrayList<>(overlays); }

    private void reposition() {
        Camera camera = mapView.getCamera();
        if (camera == null) return;
        if (observedCamera != camera) {
            camera.addObserver(update -> reposition());
            observedCamera = camera;
        }
        for (MapOverlay<?> o : overlays) {
            Point2D p = camera.geoToViewCoordinates(o.getCoordinates());
            View v = o.getView();
            v.setTranslationX((float) p.x - v.getWidth() / 2f);
            v.setTranslationY((float) p.y - v.getHeight() / 2f);
        }
    }
}
