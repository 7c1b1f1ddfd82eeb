package fi.melravik.taksimobipro.database.order

import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.database.OrderEntry
import java.util.Date

/**
 * Pickup fields are always required, while destination, car, price and rating fields may each be
 * null on their own. carPhoneNumber becomes "" only when the argument is omitted; an explicit null
 * is kept. Equality covers every field, so a changed status or rating makes a different value.
 */
data class OrderEntity (
    val orderId: Int,
    val orderStatus: OrderEntry.OrderStatus,
    val submittedDate: Date,
    val preOrderDate: Date?,
    val pickupStreet: String,
    val pickupCity: String,
    val pickupLatitude: Double,
    val pickupLongitude: Double,
    val destinationStreet: String?,
    val destinationCity: String?,
    val destinationLatitude: Double?,
    val destinationLongitude: Double?,
    val carType: CarType?,
    val carNumber: Long?,
    val carModel: String?,
    val carColor: String?,
    val carPhoneNumber: String? = "",
    val driverName: String?,
    val acceptTime: Long?,
    val extraMessage: String?,
    val paymentId: Int,
    val paymentMethodName: String?,
    val paymentNote: String?,
    val fixedPrice: Double?,
    val priceFromMeter: Double?,
    val isRidePay: Boolean,
    val isRatingShowed: Boolean?,
    val rating: Int?,
    val ratingMessage: String?,
    val calendarId: Long?
)
