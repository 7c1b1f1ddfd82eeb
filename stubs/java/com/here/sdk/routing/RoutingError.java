// Stand-in for HERE SDK's com.here.sdk.routing.RoutingError.
package com.here.sdk.routing;

public enum RoutingError { INVALID_PARAMETER }
