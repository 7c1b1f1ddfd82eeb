/*
 * Carries an order with a pick-up address, an optional destination, the car type and the payment
 * choice as a request body, with each property written under the JSON key named in its annotation
 * when serialized by Gson.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName
import fi.melravik.taksimobipro.model.network.AddressRemoteModel
import java.util.Date

/**
 * destinationAddress, preOrderTime and additionalServices are nullable but have no default, so
 * every caller must pass them, even if only as null. message, cardId, fixedPrice and
 * fixedPriceToken can be left out and default to null, and transactionId defaults to empty.
 */
data class OrderRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("pick_up_address") val pickUpAddress: AddressRemoteModel,
    @SerializedName("destination_address") val destinationAddress: AddressRemoteModel?,
    @SerializedName("submitted") val submitted: Date,
    @SerializedName("preorder_time") val preOrderTime: Date?,
    @SerializedName("car_type") val carType: Int,
    @SerializedName("message") val message: String? = null,
    @SerializedName("payment_method") val paymentMethod: Int,
    @SerializedName("card_id") val cardId: Int? = null,
    @SerializedName("receipt_note") val receiptNote: String,
    @SerializedName("additional_services") val additionalServices: List<Int>?,
    @SerializedName("push_device_token") val pushDeviceToken: String,
    @SerializedName("fixed_price") val fixedPrice: Double? = null,
    @SerializedName("fixed_price_token") val fixedPriceToken: String? = null,
    @SerializedName("transaction_id") val transactionId: String = ""
) : BaseRequest()
