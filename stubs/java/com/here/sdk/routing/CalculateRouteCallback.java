// Stand-in for HERE SDK's com.here.sdk.routing.CalculateRouteCallback; exactly one argument is null.
package com.here.sdk.routing;

import java.util.List;

public interface CalculateRouteCallback { void onRouteCalculated(RoutingError routingError, List<Route> routes); }
