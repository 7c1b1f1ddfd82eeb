/*
 * Gson maps a JSON object onto this immutable holder, matching each JSON key named in
 * @SerializedName to the Kotlin property beside it, so renaming properties leaves parsing
 * unchanged.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class OrderInfoResponse(
    @SerializedName("order_status") val orderStatus: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("taxi_number") val taxiNumber: String,
    @SerializedName("taxi_phone") val taxiPhone: String,
    @SerializedName("car_model") val carModel: String,
    @SerializedName("car_colour") val carColour: String,
    @SerializedName("dispatch_order_number") val dispatchOrderNumber: Int
)
