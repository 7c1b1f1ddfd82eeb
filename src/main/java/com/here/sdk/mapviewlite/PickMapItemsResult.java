package com.here.sdk.mapviewlite;

import com.here.NativeBase;

/**
 * Wraps a native pick result. Each getter is answered natively, and the disposer frees the handle.
 */
public final class PickMapItemsResult extends NativeBase {
    protected PickMapItemsResult(long nativeRef, Object lock) {
        super(nativeRef, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long nativeRef) {
                disposeNativeHandle(nativeRef);
            }
        });
    }
    private static native void disposeNativeHandle(long nativeRef);

    /**
     * Gets the topmost picked MapMarker.
     */
    public native MapMarker getTopmostMarker();

    /**
     * Gets the topmost picked MapPolygon.
     */
    public native MapPolygon getTopmostPolygon();

    /**
     * Gets the topmost picked MapPolyline.
     */
    public native MapPolyline getTopmostPolyline();

    /**
     * Gets the topmost picked MapCircle.
     */
    public native MapCircle getTopmostCircle();
}
