// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.PixelFormat (colour channel order).
package com.here.sdk.mapviewlite;

public enum PixelFormat { RGBA_8888, ARGB_8888 }
