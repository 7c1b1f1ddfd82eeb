/*
 * Java proxy for a natively implemented pick callback: it wraps a native handle, gives NativeBase
 * a disposer that releases it through disposeNativeHandle, and forwards onMapItemsPicked to native
 * code.
 */
package com.here.sdk.mapviewlite;

import com.here.NativeBase;

class PickMapItemsCallbackImpl extends NativeBase implements PickMapItemsCallback {
    protected PickMapItemsCallbackImpl(long nativeRef, Object lock) {
        super(nativeRef, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long nativeRef) {
                disposeNativeHandle(nativeRef);
            }
        });
    }
    private static native void disposeNativeHandle(long aNativeRef);

    @Override
    public native void onMapItemsPicked(PickMapItemsResult aResult);
}
