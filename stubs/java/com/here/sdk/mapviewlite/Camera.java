// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.Camera: keeps target and zoom level, tells
// observers of changes and converts between view pixels and coordinates with the Web Mercator
// projection (256-pixel tiles) over the size of the map's surface view.
package com.here.sdk.mapviewlite;

import android.view.View;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Point2D;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Camera {
    public interface Observer { void onCameraUpdated(CameraUpdate cameraUpdate); }

    public static final double MIN_ZOOM_LEVEL = 0, MAX_ZOOM_LEVEL = 22;
    private final View view;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private GeoCoordinates target = new GeoCoordinates(0, 0);
    private double zoomLevel = 2;

    Camera(View view) { this.view = view; }

    public GeoCoordinates getTarget() { return target; }
    public void setTarget(GeoCoordinates target) { this.target = target; notifyObservers(); }
    public double getZoomLevel() { return zoomLevel; }
    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, zoomLevel));
        notifyObservers();
    }
    public void addObserver(Observer observer) { observers.add(observer); }
    public void removeObserver(Observer observer) { observers.remove(observer); }

    private void notifyObservers() {
        CameraUpdate update = new CameraUpdate(target, zoomLevel);
        for (Observer o : observers) o.onCameraUpdated(update);
    }

    private double worldSize() { return 256 * Math.pow(2, zoomLevel); }

    public Point2D geoToViewCoordinates(GeoCoordinates geo) {
        double s = worldSize();
        double dx = mercX(geo.longitude, s) - mercX(target.longitude, s);
        if (dx > s / 2) dx -= s; else if (dx < -s / 2) dx += s;
        return new Point2D(view.getWidth() / 2.0 + dx, view.getHeight() / 2.0 + mercY(geo.latitude, s) - mercY(target.latitude, s));
    }

    public GeoCoordinates viewToGeoCoordinates(Point2D point) {
        double s = worldSize();
        double x = mercX(target.longitude, s) + point.x - view.getWidth() / 2.0;
        double y = Math.max(0, Math.min(s, mercY(target.latitude, s) + point.y - view.getHeight() / 2.0));
        x = ((x % s) + s) % s;
        return new GeoCoordinates(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / s)))), x / s * 360 - 180);
    }

    private static double mercX(double lon, double s) { return (lon + 180) / 360 * s; }
    private static double mercY(double lat, double s) {
        double r = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat)));
        return (0.5 - Math.log(Math.tan(Math.PI / 4 + r / 2)) / (2 * Math.PI)) * s;
    }
}
