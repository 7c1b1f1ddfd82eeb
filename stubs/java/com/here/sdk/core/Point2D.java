// Stand-in for HERE SDK's com.here.sdk.core.Point2D (a point in view pixels).
package com.here.sdk.core;

public final class Point2D {
    public final double x;
    public final double y;

    public Point2D(double x, double y) { this.x = x; this.y = y; }

    @Override public boolean equals(Object o) { return o instanceof Point2D && ((Point2D) o).x == x && ((Point2D) o).y == y; }
    @Override public int hashCode() { return Double.hashCode(x) * 31 + Double.hashCode(y); }
    @Override public String toString() { return "Point2D(" + x + ", " + y + ")"; }
}
