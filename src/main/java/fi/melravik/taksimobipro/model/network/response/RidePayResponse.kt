package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * ridePayStatus 0 means paid; otherwise errorDesc says why not.
 */
data class RidePayResponse(
    @SerializedName("ridepay_status") val ridePayStatus: Int,
    @SerializedName("error_desc") val errorDesc: String
)
