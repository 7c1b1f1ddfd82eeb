/*
 * Messages from MapViewModel to MapFragment, drawn in the order they arrive; each kind has one
 * branch in the fragment's collector.
 */
package fi.melravik.taksimobipro.presentation.home.map

import com.here.sdk.core.GeoCoordinates

sealed class MapState {
    /** The app moves the camera; the camera moves that follow are not the user's. */
    class MoveTo(val target: GeoCoordinates) : MapState()
    class RouteAvailable(
        val polyline: List<GeoCoordinates>,
        val lengthInMeters: Int,
        val durationInSeconds: Int
    ) : MapState()
    /**
     * Replaces only the numbers in an existing route label; with no label shown it has no effect.
     */
    class RouteInfo(val lengthInMeters: Int, val durationInSeconds: Int) : MapState()
    object RouteCleared : MapState()
    /** An order runs: the pin gives way to markers at the pickup and, once known, the taxi. */
    class OrderOnMap(val pickup: GeoCoordinates?, val taxi: GeoCoordinates?) : MapState()
    object OrderEnded : MapState()
}
