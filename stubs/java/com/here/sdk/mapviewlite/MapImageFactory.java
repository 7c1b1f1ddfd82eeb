// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapImageFactory: makes MapImages from
// drawable resources (bitmaps or vectors).
package com.here.sdk.mapviewlite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class MapImageFactory {
    private MapImageFactory() {}

    public static MapImage fromResource(Resources resources, int resourceId) {
        Drawable d = resources.getDrawable(resourceId, null);
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return new MapImage(bitmap);
    }
}
