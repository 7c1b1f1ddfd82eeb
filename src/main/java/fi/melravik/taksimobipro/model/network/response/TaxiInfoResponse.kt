package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * queryStatus 0 means the answer is valid; a negative distanceInMinutes means no taxi is near.
 */
data class TaxiInfoResponse(
    @SerializedName("query_status") val queryStatus: Int,
    @SerializedName("distance_in_minutes") val distanceInMinutes: Int
)
