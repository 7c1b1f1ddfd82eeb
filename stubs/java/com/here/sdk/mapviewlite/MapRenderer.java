// Stand-in for HERE SDK Lite's package-private MapRenderer (native Tangram renderer). It draws
// nothing and has no tile cache: it owns the camera, the scene and the gestures and keeps the state
// MapViewLite saves.
package com.here.sdk.mapviewlite;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Point2D;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.gestures.Gestures;

import java.nio.ByteBuffer;

final class MapRenderer {
    private final Camera camera;
    private final MapScene mapScene = new MapScene();
    private final Gestures gestures;

    MapRenderer(AndroidTangramPlatformBridge bridge, SDKNativeEngine engine, long maxTilesCacheSize) {
        camera = new Camera(bridge.getView());
        gestures = new Gestures(camera);
    }

    void updateRenderState(float dt) {}
    void render() {}
    void setupGl() {}
    void resize(int width, int height) {}
    void setPixelScale(float scale) {}
    void clearTilesCache() {}
    long getTilesCacheSize() { return 0; }
    void onLowMemory() {}
    void dispose() {}
    Camera getCamera() { return camera; }
    MapScene getMapScene() { return mapScene; }
    Gestures getGestureDetector() { return gestures; }

    /** Nothing is drawn, so nothing can be picked: the callback gets a null result. */
    void pickMapItems(Point2D point, double radius, PickMapItemsCallback callback) {
        if (callback != null) callback.onMapItemsPicked(null);
    }

    void setWatermarkPosition(WatermarkPlacement placement, int margin) {}

    byte[] saveViewState() {
        GeoCoordinates t = camera.getTarget();
        return ByteBuffer.allocate(24).putDouble(t.latitude).putDouble(t.longitude).putDouble(camera.getZoomLevel()).array();
    }

    void restoreViewState(byte[] state) {
        if (state == null || state.length != 24) return;
        ByteBuffer b = ByteBuffer.wrap(state);
        camera.setTarget(new GeoCoordinates(b.getDouble(), b.getDouble()));
        camera.setZoomLevel(b.getDouble());
    }
}
