// Stand-in for HERE SDK's com.here.sdk.gestures.TapListener.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface TapListener { void onTap(Point2D origin); }
