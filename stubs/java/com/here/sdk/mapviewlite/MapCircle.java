// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapCircle, named by PickMapItemsResult.
package com.here.sdk.mapviewlite;

public final class MapCircle {}
