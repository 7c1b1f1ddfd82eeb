/*
 * Holds a rectangular area as its northeast and southwest corner coordinates, read by Gson.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class Bounds(
        @SerializedName("northeast")
        val northeast: Coordinate,
        @SerializedName("southwest")
        val southwest: Coordinate
)
