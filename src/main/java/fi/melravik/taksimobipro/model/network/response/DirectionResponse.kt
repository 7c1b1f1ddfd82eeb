/*
 * Maps a directions reply into its geocoded waypoints, a status string and the JSON "routes"
 * array, which lands in responseRoutes.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class DirectionResponse(
        @SerializedName("geocoded_waypoints")
        val geocodedWaypoints: List<GeocodedWaypoint>,
        @SerializedName("routes")
        val responseRoutes: List<ResponseRoute>,
        @SerializedName("status")
        val status: String
)
