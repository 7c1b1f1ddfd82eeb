/*
 * Tile URL provider backed by native code. The public constructor asks make to build a native
 * object from a URL string and then wraps the returned handle. Each provideURL call for a tile's
 * x, y and zoom is answered natively.
 */
package com.here.sdk.mapviewlite;

import com.here.NativeBase;

public final class SimpleTileServerProvider extends NativeBase implements TileServerProvider {
    protected SimpleTileServerProvider(long aNativeRef, Object aLock) {
        super(aNativeRef, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long aNativeRef) {
                disposeNativeHandle(aNativeRef);
            }
        });
    }
    private static native void disposeNativeHandle(long aNativeRef);

    @Override
    public native String provideURL(long aX, long aY, long aZoom);

    public SimpleTileServerProvider(String aUrl) {
        this(make(aUrl), null);
        // Only the URL constructor calls cacheThisInstance; instances wrapped from an existing
        // handle skip it.
        this.cacheThisInstance();
    }
    private static native long make(String aUrl);

    private native void cacheThisInstance();
}
