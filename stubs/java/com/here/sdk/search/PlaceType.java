// Stand-in for HERE SDK's com.here.sdk.search.PlaceType.
package com.here.sdk.search;

public enum PlaceType { ADMINISTRATIVE_AREA, LOCALITY, STREET, POINT_ADDRESS }
