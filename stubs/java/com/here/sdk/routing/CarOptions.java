// Stand-in for HERE SDK's com.here.sdk.routing.CarOptions (route options for a car; defaults only).
package com.here.sdk.routing;

public final class CarOptions {}
