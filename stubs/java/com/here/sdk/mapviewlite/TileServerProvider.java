// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.TileServerProvider.
package com.here.sdk.mapviewlite;

public interface TileServerProvider { String provideURL(long x, long y, long zoom); }
