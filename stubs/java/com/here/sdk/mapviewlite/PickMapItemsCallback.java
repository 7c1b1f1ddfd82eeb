// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.PickMapItemsCallback; the result is null
// when nothing was picked.
package com.here.sdk.mapviewlite;

public interface PickMapItemsCallback { void onMapItemsPicked(PickMapItemsResult result); }
