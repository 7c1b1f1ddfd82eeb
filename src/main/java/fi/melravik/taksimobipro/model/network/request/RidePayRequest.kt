/*
 * Body of a ride payment request, linking a session and taxi number to a stored card and a
 * transaction id.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * paymentMethod defaults to 2 when it is not passed; every other field, including the user's
 * current coordinates, must be supplied.
 */
data class RidePayRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("taxi_number") val taxiNumber: String,
    @SerializedName("card_id") val cardId: Int,
    @SerializedName("payment_method") val paymentMethod: Int = 2,
    @SerializedName("user_latitude") val userLatitude: Double,
    @SerializedName("user_longitude") val userLongitude: Double,
    @SerializedName("transaction_id") val transactionId: String
): BaseRequest()
