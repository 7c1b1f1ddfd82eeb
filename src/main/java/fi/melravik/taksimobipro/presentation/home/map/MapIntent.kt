/*
 * Messages from the map screen to MapViewModel, sent by MapFragment through the view model's
 * unlimited mapIntent channel and handled one at a time in order.
 */
package fi.melravik.taksimobipro.presentation.home.map

import com.here.sdk.core.GeoCoordinates

/**
 * Map actions: MapReady once the scene has loaded, CameraIdle when the user has stopped moving the
 * map under the pickup pin, CurrentPosition with the device's last known position.
 */
sealed class MapIntent {
    object MapReady : MapIntent()
    class CameraIdle(val target: GeoCoordinates) : MapIntent()
    class CurrentPosition(val position: GeoCoordinates) : MapIntent()
}
