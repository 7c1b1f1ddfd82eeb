/*
 * Same single-field shape as OverviewPolyline, holding the points string.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class Polyline(@SerializedName("points") val points: String)
