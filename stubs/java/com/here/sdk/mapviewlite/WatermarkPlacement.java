// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.WatermarkPlacement.
package com.here.sdk.mapviewlite;

public enum WatermarkPlacement { TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }
