/*
 * Models one order's detail JSON as Gson fills it: the order's status, both addresses, the taxi's
 * position and vehicle, and payment and feedback fields.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName
import fi.melravik.taksimobipro.model.network.AddressRemoteModel
import java.util.Date

/**
 * Some property names differ from their keys, such as preorder_time to preOrderTime and
 * feedback_requested to isFeedbackRequested, so Kotlin code uses the property names while the JSON
 * keeps the annotated ones. Nullable types mark the values that may be absent: the two Date
 * fields, the receipt note and the driver name. Every other field, including both nested
 * AddressRemoteModel values, is declared non-null.
 */
data class OrderDetailResponse (
    @SerializedName("order_message") val orderMessage: String,
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("order_status") val orderStatus: Int,
    @SerializedName("pick_up_address") val pickUpAddress: AddressRemoteModel,
    @SerializedName("destination_address") val destinationAddress: AddressRemoteModel,
    @SerializedName("preorder_time") val preOrderTime: Date?,
    @SerializedName("order_inserted") val orderInserted: Date?,
    @SerializedName("taxi_latitude") val taxiLatitude: Double,
    @SerializedName("taxi_longitude") val taxiLongitude: Double,
    @SerializedName("taxi_number") val taxiNumber: String,
    @SerializedName("taxi_phone") val taxiPhone: String,
    @SerializedName("car_model") val carModel: String,
    @SerializedName("car_colour") val carColour: String,
    @SerializedName("dispatch_order_number") val dispatchOrderNumber: Int,
    @SerializedName("order_rating") val orderRating: Int,
    @SerializedName("feedback_requested") val isFeedbackRequested: Boolean,
    @SerializedName("payment_method") val paymentMethod: Int,
    @SerializedName("card_id") val cardId: Int,
    @SerializedName("order_receipt_note") val orderReceiptNote: String?,
    @SerializedName("order_feedback_text") val orderFeedbackText: String,
    @SerializedName("driver_name") val driverName: String?
)
