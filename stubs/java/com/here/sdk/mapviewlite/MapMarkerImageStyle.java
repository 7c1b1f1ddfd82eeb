// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapMarkerImageStyle (default anchor and scale).
package com.here.sdk.mapviewlite;

public final class MapMarkerImageStyle {
}
