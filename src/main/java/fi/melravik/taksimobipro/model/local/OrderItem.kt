/*
 * Holds one order's details as an immutable value: the two addresses, a status taken from
 * OrderEntry's enum, the taxi and driver, the payment choice and the rider's feedback.
 */
package fi.melravik.taksimobipro.model.local

import fi.melravik.taksimobipro.model.database.OrderEntry
import java.util.Date

data class OrderItem(
    val orderId: Int,
    val submittedDate: Date?,
    val preOrderDate: Date?,
    val pickupAddress: AddressModel,
    val destinationAddress: AddressModel,
    val orderStatus: OrderEntry.OrderStatus,
    val driverName: String,
    val taxiNumber: String,
    val taxiModel: String,
    val taxiPhone: String,
    val taxiColor: String,
    val orderMessage: String,
    val paymentMethod: Int,
    val cardId: Int,
    val receiptNote: String,
    val isFeedbackSubmitted: Boolean,
    val ratingStar: Int,
    val ratingMessage: String
)
