// Stand-in for HERE SDK Lite's package-private AndroidTangramPlatformBridge: links the renderer to
// the map's GLSurfaceView.
package com.here.sdk.mapviewlite;

import android.opengl.GLSurfaceView;

final class AndroidTangramPlatformBridge {
    private final GLSurfaceView view;

    AndroidTangramPlatformBridge(GLSurfaceView view) { this.view = view; }

    GLSurfaceView getView() { return view; }
}
