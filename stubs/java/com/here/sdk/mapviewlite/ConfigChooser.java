// Stand-in for HERE SDK Lite's package-private ConfigChooser: picks an EGL config with at least the
// requested channel, depth and stencil sizes, with multisampling if available.
package com.here.sdk.mapviewlite;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

final class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int r, g, b, a, depth, stencil, samples;

    ConfigChooser(int r, int g, int b, int a, int depth, int stencil, int samples) {
        this.r = r; this.g = g; this.b = b; this.a = a; this.depth = depth; this.stencil = stencil; this.samples = samples;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config = choose(egl, display, samples);
        if (config == null && samples > 0) config = choose(egl, display, 0);
        if (config == null) throw new IllegalArgumentException("No EGL config matches");
        return config;
    }

    private EGLConfig choose(EGL10 egl, EGLDisplay display, int sampleCount) {
        int[] attribs = {EGL10.EGL_RED_SIZE, r, EGL10.EGL_GREEN_SIZE, g, EGL10.EGL_BLUE_SIZE, b, EGL10.EGL_ALPHA_SIZE, a,
                EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, stencil, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SAMPLE_BUFFERS, sampleCount > 0 ? 1 : 0, EGL10.EGL_SAMPLES, sampleCount, EGL10.EGL_NONE};
        int[] count = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        return egl.eglChooseConfig(display, attribs, configs, 1, count) && count[0] > 0 ? configs[0] : null;
    }
}
