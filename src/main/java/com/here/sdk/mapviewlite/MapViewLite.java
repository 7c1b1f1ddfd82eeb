package com.here.sdk.mapviewlite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.here.sdk.R;
import com.here.sdk.core.Point2D;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.gestures.GestureDetector;
import com.here.sdk.gestures.Gestures;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A MapViewLite is a view that displays map(s), providing controls for panning and zooming them.
 */
public class MapViewLite extends FrameLayout {
    /**
     * The first frame's delta is measured from construction, so it covers all time before the
     * first draw.
     */
    private long mTime = System.nanoTime();
    private MapOverlayManager mMapOverlayManager = new MapOverlayManager(this);
    private boolean mContinuousRendering = false;
    private boolean mSetZOrderOnTop = false;
    /**
     * Set only while no renderer exists; onCreate consumes it once and resets it.
     */
    private boolean mDeferredCacheClear = false;
    protected SDKNativeEngine mSDKEngine;
    private MapRenderer mNativeRenderer;
    private GestureDetector mGestureDetector;
    private GLSurfaceView mGlSurfaceView;
    private DisplayMetrics mDisplayMetrics;
    private long mMaxTilesCacheSize;
    /**
     * Written and read only on the GL thread. At most one request is held: a second request before
     * the next frame replaces the first, and only the newer callback fires.
     */
    private CaptureScreenshotCallback mScreenshotReadyCallback;

    /**
     * Callback for screenshot captured event.
     */
    public interface CaptureScreenshotCallback {
        /**
         * This callback will be called once a screenshot is ready.
         *
         * @param screenshot (android.graphics.Bitmap): The screenshot.
         */
        void onScreenshotCaptured(Bitmap screenshot);
    }

    /**
     * Constructor for creating the MapView programmatically.
     *
     * @param context (android.content.Context): Context.
     */
    public MapViewLite(Context context) {
        this(context, null);
    }

    /**
     * Constructor called by the layout inflater if the view is used in an XML layout file.
     *
     * @param context (android.content.Context): The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   (android.util.AttributeSet): The attributes of the XML tag that is inflating the view.
     */
    public MapViewLite(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor called by the layout inflater if the view is used in an XML layout file.
     *
     * @param context      (android.content.Context): The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        (android.util.AttributeSet): The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr (int): An attribute in the current theme that contains a reference to a style resource that supplies default values for the view.
     *                     Can be 0 to not look for defaults.
     */
    public MapViewLite(Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
        this((SDKNativeEngine) null, context, attrs, defStyleAttr);
    }

    /**
     * Creates an instance of the view using the engine provided by argument.
     * If no engine is given, the shared engine instance is used.
     *
     * @param sdkNativeEngine Custom engine instance.
     * @param context         The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs           The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr    An attribute in the current theme that contains a reference to a style resource that supplies default values for the view.
     *                        Can be 0 to not look for defaults.
     *
     * @exclude
     */
    public MapViewLite(SDKNativeEngine sdkNativeEngine,
                       Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
        // The attributes must be read before initGLSurfaceView, which applies mSetZOrderOnTop to
        // the surface.
        super(context, attrs, defStyleAttr);

        // Styleable attributes how we define them in attrs.xml and THEN we can use those values
        // in layout.xmls.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MapViewLite,
                0, 0);
        try {
            mSetZOrderOnTop = a.getBoolean(R.styleable.MapViewLite_setZOrderOnTop, false);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the attribute
            // throws.
            a.recycle();
        }

        // This must run first because it sets mMaxTilesCacheSize, which onCreate passes to the
        // renderer.
        initSDKEngine(sdkNativeEngine);
        initGLSurfaceView();
    }

    /**
     * Reads the current framebuffer, so it must run on the GL thread after a frame is rendered. GL
     * rows run bottom-up and the channel order differs from Bitmap's, so each pixel is moved and
     * swapped.
     */
    private Bitmap createBitmapFromGLSurface(int mWidth, int mHeight, GL10 gl) {
        // Two full-size copies are needed; 1080x1920 is 2,073,600 ints, about 8 MB each.
        int bitmapBuffer[] = new int[mWidth * mHeight];
        int bitmapSource[] = new int[mWidth * mHeight];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);
        try {
            gl.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
            int offset1, offset2;
            for (int i = 0; i < mHeight; i++) {
                offset1 = i * mWidth;
                // Flips rows vertically. With a height of 3, GL row 0 goes to bitmap row 2.
                offset2 = (mHeight - i - 1) * mWidth;
                for (int j = 0; j < mWidth; j++) {
                    int texturePixel = bitmapBuffer[offset1 + j];
                    // Swaps bits 0-7 with bits 16-23 and keeps alpha and green, so 0xFF0000FF
                    // becomes 0xFFFF0000.
                    int blue = (texturePixel >> 16) & 0xff;
                    int red = (texturePixel << 16) & 0x00ff0000;
                    int pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmapSource[offset2 + j] = pixel;
                }
            }
        } catch (GLException e) {
            // On a GL failure the screenshot callback receives null.
            return null;
        }

        return Bitmap.createBitmap(bitmapSource, mWidth, mHeight, Bitmap.Config.ARGB_8888);
    }

    private void initGLSurfaceView() {
        mDisplayMetrics = getResources().getDisplayMetrics();

        mGlSurfaceView = new GLSurfaceView(getContext());
        // Requests an OpenGL ES 2 context and keeps it across onPause, so GL resources need not be
        // rebuilt on resume.
        mGlSurfaceView.setEGLContextClientVersion(2);
        mGlSurfaceView.setPreserveEGLContextOnPause(true);
        mGlSurfaceView.setEGLConfigChooser(new ConfigChooser(8, 8, 8, 0, 16, 0, 2));
        mGlSurfaceView.setPreserveEGLContextOnPause(true);
        // Android only honours this before the surface's window is attached, so it is set here
        // before addView.
        mGlSurfaceView.setZOrderOnTop(mSetZOrderOnTop);
        addView(mGlSurfaceView);
    }

    private void initSDKEngine(SDKNativeEngine sdkEngine) {
        mSDKEngine = sdkEngine;

        // A null engine falls back to the shared instance.
        if (sdkEngine == null) {
            mSDKEngine = SDKNativeEngine.getSharedInstance();
        }

        // Negative cache sizes from the options are clamped to 0.
        mMaxTilesCacheSize = Math.max(0, mSDKEngine.getOptions().cacheSizeInBytes);
    }

    /**
     * The flag is read only in onCreate, so calling this later has no effect on the render mode.
     */
    private void setRenderContinuously() {
        mContinuousRendering = true;
    }

    /**
     * These callbacks run on the GL thread. They use mNativeRenderer without a check, which holds
     * because onCreate creates it before setRenderer starts that thread.
     */
    private final GLSurfaceView.Renderer mGLRenderer = new GLSurfaceView.Renderer() {

        // The callback is cleared before capture, so each request is answered exactly once.
        private void takePendingScreenshot(GL10 gl) {
            if (mScreenshotReadyCallback != null) {
                final CaptureScreenshotCallback callback = mScreenshotReadyCallback;
                mScreenshotReadyCallback = null;
                final Bitmap bitmap =
                        MapViewLite.this.createBitmapFromGLSurface(mGlSurfaceView.getWidth(), mGlSurfaceView.getHeight(), gl);
                // Delivered on the main thread; the bitmap may be null.
                new Handler(Looper.getMainLooper()).post(() -> callback.onScreenshotCaptured(bitmap));
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            long now = System.nanoTime();
            // For example, 16,666,667 ns gives about 0.0167 s.
            float dt = (now - mTime) / 1e9f; // To seconds
            mTime = now;

            mNativeRenderer.updateRenderState(dt);
            mNativeRenderer.render();

            // After rendering the frame take a pending screenshot if it is requested.
            takePendingScreenshot(gl);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            mNativeRenderer.setPixelScale(mDisplayMetrics.density);
            mNativeRenderer.resize(width, height);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Runs each time a new EGL context is created, so GL setup is redone after a context
            // loss.
            mNativeRenderer.setupGl();
        }
    };

    /**
     * Adds a MapOverlay to the MapView.
     *
     * @param mapOverlay (MapOverlay): Overlay to display.
     */
    public void addMapOverlay(MapOverlay<?> mapOverlay) {
        // The manager is null after onDestroy, so overlay calls become no-ops.
        if (mMapOverlayManager != null) {
            mMapOverlayManager.addMapOverlay(mapOverlay);
        }
    }

    /**
     * Enqueues the request to capture a screenshot of the current screen state and to call
     * {@link CaptureScreenshotCallback#onScreenshotCaptured(Bitmap bitmap)} from the callback instance
     * on the main thread (UI thread) once the screenshot is ready. The screen is actual
     * when the next frame is being drawn. During this process, the actual screen state content is
     * used for the screenshot.
     *
     * @param callback (CaptureScreenshotCallback): A callback to notify once screenshot is ready.
     *                 In case of an exception for some reason, the screenshot will be produced with
     *                 a null result value.
     */
    public void captureScreenshot(final CaptureScreenshotCallback callback) {
        // Queued so the field is written on the GL thread that reads it. requestRender forces a
        // frame even in RENDERMODE_WHEN_DIRTY.
        mGlSurfaceView.queueEvent(() -> {
            mScreenshotReadyCallback = callback;
            mGlSurfaceView.requestRender();
        });
    }

    /**
     * Clears tiles from cache.
     */
    public void clearTilesCache() {
        if (mNativeRenderer != null) {
            mNativeRenderer.clearTilesCache();
        } else {
            // The renderer does not exist yet; the cache is cleared once it is created in onCreate.
            mDeferredCacheClear = true;
        }
    }


    /**
     * Gets the Camera object for this view.
     *
     * @return Camera (Camera): Camera object for this view.
     */
    public Camera getCamera() {
        // Returns null before onCreate.
        if (mNativeRenderer != null) {
            return mNativeRenderer.getCamera();
        } else {
            return null;
        }
    }

    /**
     * Gets the Gestures object for this view.
     *
     * @return Gestures (Gestures): Gestures object for this view.
     */
    public Gestures getGestures() {
        if (mGestureDetector != null) {
            return mGestureDetector.getGestures();
        }

        return null;
    }

    /**
     * Returns all the MapOverlays contained in the view.
     *
     * @return list (list[MapOverlay]): The overlays contained in the view.
     */
    public List<MapOverlay> getMapOverlays() {
        if (mMapOverlayManager != null) {
            return mMapOverlayManager.getMapOverlays();
        }

        return new ArrayList<>();
    }

    /**
     * Internal function:
     * Returns the MapScene of the MapView.
     *
     * @return mapscene (MapScene): Mapscene object for this view.
     * @exclude
     */
    public MapScene getMapScene() {
        if (mNativeRenderer != null) {
            return mNativeRenderer.getMapScene();
        }

        return null;
    }

    /**
     * Get the total size of tiles cache in bytes.
     *
     * @return long Size of the tiles cache, or 0 if the renderer is not created yet.
     * @exclude
     */
    public long getTilesCacheSize() {
        return mNativeRenderer != null ? mNativeRenderer.getTilesCacheSize() : 0;
    }

    /**
     * Internal function:
     * Creates the platform view, and fills the frame of the current view. bundle is a platform
     * specific entity that contains the previous state of this view, in case its restoring from a
     * previously saved state.
     *
     * @param bundle (android.os.Bundle): State of the view.
     * @exclude
     */
    public void onCreate(Bundle bundle) {
        // The cache size is read only here, so later calls to setMaxTilesCacheSize do not reach
        // the renderer.
        mNativeRenderer = new MapRenderer(
                new AndroidTangramPlatformBridge(mGlSurfaceView), mSDKEngine, mMaxTilesCacheSize);

        // Apply a cache clear requested before the renderer existed.
        if (mDeferredCacheClear) {
            mNativeRenderer.clearTilesCache();
            mDeferredCacheClear = false;
        }

        // Android allows setRenderer only once per GLSurfaceView, and setRenderMode only after it,
        // so onCreate must be called exactly once and in this order.
        mGlSurfaceView.setRenderer(mGLRenderer);
        mGlSurfaceView.setRenderMode(mContinuousRendering ? GLSurfaceView.RENDERMODE_CONTINUOUSLY :
                GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Touch events are not consumed until this exists.
        mGestureDetector = new GestureDetector(mNativeRenderer.getGestureDetector());
    }

    /**
     * Internal function:
     * Destroys all the object resources in this view.
     *
     * @exclude
     */
    public void onDestroy() {
        mNativeRenderer.dispose();
        mMapOverlayManager = null;
        mSDKEngine = null;
    }

    /**
     * Informs the map that it should release resources.
     */
    public void onLowMemory() {
        if (mNativeRenderer != null) {
            mNativeRenderer.onLowMemory();
        }
    }

    /**
     * Internal function:
     * Invoked to notify it was paused.
     *
     * @exclude
     */
    public void onPause() {
        mGlSurfaceView.onPause();
    }

    /**
     * Internal function:
     * Restores the state of the mapview, so not every coded parameter is needed.
     *
     * @param parcelable (Parcelable): Object restoring the previous state of the view.
     * @exclude
     */
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Without a renderer, the map part of a SavedState is dropped and only the superclass
        // state is restored.
        if (parcelable instanceof SavedState && mNativeRenderer != null) {
            SavedState savedState = (SavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            mNativeRenderer.restoreViewState(savedState.getViewState());
            // View state is restored before layer state, the same order in which
            // onSaveInstanceState saves them.
            getMapScene().restoreLayersState(savedState.getLayersState());
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    /**
     * Internal function:
     * Invoked to notify it was resumed.
     *
     * @exclude
     */
    public void onResume() {
        mGlSurfaceView.onResume();
    }

    /**
     * Internal function:
     * Save current state of the MapView and returns it packed into a Parcelable object. This
     * prevents the need of re-entering again all the MapView related parameters.
     *
     * @return savedState (Parcelable): State object that describes the current state of the MapView.
     * @exclude
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superParcel = super.onSaveInstanceState();
        if (mNativeRenderer != null) {
            byte[] viewState = mNativeRenderer.saveViewState();
            byte[] layersState = getMapScene().saveLayersState();
            return new SavedState(superParcel, viewState, layersState);
        }
        // With no renderer, only the plain superclass state is returned, and restore takes the
        // else branch.
        return superParcel;
    }

    /**
     * Processes touch events for gestures.
     *
     * @param motionEvent (android.view.MotionEvent): An event object with a full description of the movement.
     * @return true (boolean): if the event was consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (mGestureDetector != null) {
            mGestureDetector.processMotionEvent(motionEvent);
            // Once gestures exist, every touch event is consumed.
            return true;
        }

        return false;
    }

    /**
     * Picks any MapItem at a specific (x, y) screen position.
     *
     * @param aScreenCoordinates (Point2D): The pixel position of the screen to pick from.
     * @param aRadius (double): The radius in pixels to pick from the provided point.
     * @param aDelegate (PickMapItemsCallback): A callback to notify once picking is finished.
     */
    public void pickMapItems(Point2D aScreenCoordinates, double aRadius, PickMapItemsCallback aDelegate) {
        // After onDestroy the engine is null, so the request is dropped and the delegate is never
        // called.
        if (mNativeRenderer != null && mSDKEngine != null) {
            mNativeRenderer.pickMapItems(aScreenCoordinates, aRadius, aDelegate);
        }
    }

    /**
     * Removes a MapOverlay from the MapView.
     *
     * @param mapOverlay (MapOverlay): Overlay to remove.
     */
    public void removeMapOverlay(MapOverlay<?> mapOverlay) {
        if (mMapOverlayManager != null) {
            mMapOverlayManager.removeMapOverlay(mapOverlay);
        }
    }

    /**
     * Set the GLSurface's EGLContextFactory.
     *
     * @param factory (EGLContextFactory): The factory to be used for createContext and destroyContext.
     */
    public void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory) {
        mGlSurfaceView.setEGLContextFactory(factory);
    }

    /**
     * Sets the maximum size of the tiles cache. Negative values are treated as 0.
     *
     * @param cacheSize (long): Maximum size of the tiles cache.
     * @deprecated To configure cache size, use {@link SDKOptions#cacheSizeInBytes} when creating {@link SDKNativeEngine}.
     *
     * @return Boolean true (boolean): if size value was accepted, which is only the case
     * before the renderer is created in onCreate; otherwise false.
     */
    @Deprecated
    public boolean setMaxTilesCacheSize(long cacheSize) {
        // The value is stored even when the call returns false, but it only takes effect if
        // onCreate has not yet run.
        mMaxTilesCacheSize = Math.max(0, cacheSize);
        return mNativeRenderer == null;
    }

    /**
     * Sets the positioning information of the watermark.
     *
     * @param watermark (WatermarkPlacement): Placement of the watermark.
     * @param margin    (int): Margin of the watermark; negative values are treated as 0.
     */
    public void setWatermarkPosition(WatermarkPlacement watermark, int margin) {
        if (mNativeRenderer != null) {
            mNativeRenderer.setWatermarkPosition(watermark, margin >= 0 ? margin : 0);
        }
    }

    // Saved state class for keeping the view state if necessary
    private static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * Either array may be null; Parcel writes and recreates null byte arrays as null.
         */
        private byte[] mViewState = null;
        private byte[] mLayersState = null;

        SavedState(Parcelable superState, byte[] view, byte[] layers) {
            super(superState);
            mViewState = view;
            mLayersState = layers;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in the same order that writeToParcel writes: view state, then layers state.
            mViewState = in.createByteArray();
            mLayersState = in.createByteArray();
        }

        public byte[] getLayersState() {
            return mLayersState;
        }

        public byte[] getViewState() {
            return mViewState;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByteArray(mViewState);
            dest.writeByteArray(mLayersState);
        }
    }
}
