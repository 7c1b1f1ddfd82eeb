/*
 * Wraps the single points string read from the JSON key points.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class OverviewPolyline(@SerializedName("points") val points: String)
