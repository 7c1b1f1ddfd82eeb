// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapPolylineStyle.
package com.here.sdk.mapviewlite;

public final class MapPolylineStyle {
    private double widthInPixels = 1;
    private long color = 0x000000FFL;
    private PixelFormat pixelFormat = PixelFormat.RGBA_8888;

    public double getWidthInPixels() { return widthInPixels; }
    public void setWidthInPixels(double widthInPixels) { this.widthInPixels = widthInPixels; }
    public long getColor() { return color; }
    public PixelFormat getPixelFormat() { return pixelFormat; }
    public void setColor(long color, PixelFormat pixelFormat) { this.color = color; this.pixelFormat = pixelFormat; }
}
