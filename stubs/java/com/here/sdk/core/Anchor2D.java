// Stand-in for HERE SDK's com.here.sdk.core.Anchor2D: relative anchor of an image, 0..1 on each axis.
package com.here.sdk.core;

public final class Anchor2D {
    public final double horizontal;
    public final double vertical;

    public Anchor2D() { this(0.5, 0.5); }
    public Anchor2D(double horizontal, double vertical) { this.horizontal = horizontal; this.vertical = vertical; }
}
