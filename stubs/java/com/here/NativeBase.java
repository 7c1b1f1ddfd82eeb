// Stand-in for HERE SDK's com.here.NativeBase: holds the native handle of a JNI proxy. There is no
// native library here, so the disposer is kept but never run.
package com.here;

public abstract class NativeBase {
    public interface Disposer { void disposeNative(long handle); }

    protected final long nativeHandle;
    protected final Disposer disposer;

    protected NativeBase(long handle, Disposer disposer) {
        this.nativeHandle = handle;
        this.disposer = disposer;
    }
}
