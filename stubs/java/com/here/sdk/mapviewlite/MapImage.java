// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapImage: an image for map markers.
package com.here.sdk.mapviewlite;

import android.graphics.Bitmap;

public final class MapImage {
    private final Bitmap bitmap;

    MapImage(Bitmap bitmap) { this.bitmap = bitmap; }

    public Bitmap getBitmap() { return bitmap; }
}
