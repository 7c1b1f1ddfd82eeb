/*
 * Models the loyalty status JSON, mapped by Gson one key at a time.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only expiry_date may be null; the points fields are plain Ints.
 */
data class LoyaltyInfoResponse(
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("priority_customer")
    val priorityCustomer: Boolean,
    @SerializedName("priority_points_level")
    val priorityPointsLevel: Int,
    @SerializedName("taxi_points")
    val taxiPoints: Int
)
