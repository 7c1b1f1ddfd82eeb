// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapPolylineStyle; nothing here draws it.
package com.here.sdk.mapviewlite;

public final class MapPolylineStyle {
    private double widthInPixels = 1;

    public double getWidthInPixels() { return widthInPixels; }
    public void setWidthInPixels(double widthInPixels) { this.widthInPixels = widthInPixels; }
    public void setColor(long color, PixelFormat pixelFormat) {}
}
