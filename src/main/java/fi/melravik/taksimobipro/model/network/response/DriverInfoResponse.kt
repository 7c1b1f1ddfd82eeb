/*
 * Gson parses this driver query reply: an integer status code and a display name that may be null.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class DriverInfoResponse (
    @SerializedName("query_status")
    val queryStatus: Int,
    @SerializedName("driver_display_name")
    val driverDisplayName: String?
)
