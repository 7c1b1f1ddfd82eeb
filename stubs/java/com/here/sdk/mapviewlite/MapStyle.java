// Stand-in for HERE SDK Lite's com.here.sdk.mapviewlite.MapStyle.
package com.here.sdk.mapviewlite;

public enum MapStyle { NORMAL_DAY, NORMAL_NIGHT, SATELLITE, HYBRID_DAY, HYBRID_NIGHT }
