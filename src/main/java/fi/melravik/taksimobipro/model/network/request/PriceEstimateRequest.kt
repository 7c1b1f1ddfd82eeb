/*
 * Holds the body of a price-estimate request; Gson writes each field under the key given in its
 * @SerializedName annotation.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Pickup and destination are separate latitude/longitude pairs. carType defaults to 0, and the
 * preorder time, order type, first-leg and service fields default to null, while discountCode has
 * no default and must always be passed.
 */
data class PriceEstimateRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("pickup_lat") val pickupLat: Double,
    @SerializedName("pickup_long") val pickupLong: Double,
    @SerializedName("dest_lat") val destLat: Double,
    @SerializedName("dest_long") val destLong: Double,
    @SerializedName("car_type") val carType: Int = 0,
    @SerializedName("preorder_time") val preOrderTime: Date? = null,
    @SerializedName("order_type") val orderType: Int? = null,
    @SerializedName("first_leg") val firstLeg: Boolean? = null,
    @SerializedName("additional_services") val additionalServices: List<Int>? = null,
    @SerializedName("discount_code") val discountCode: String
): BaseRequest()
