// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapMarkerImageStyle.
package com.here.sdk.mapviewlite;

import com.here.sdk.core.Anchor2D;

public final class MapMarkerImageStyle {
    private Anchor2D anchorPoint = new Anchor2D();
    private float scale = 1f;

    public Anchor2D getAnchorPoint() { return anchorPoint; }
    public void setAnchorPoint(Anchor2D anchorPoint) { this.anchorPoint = anchorPoint; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
}
