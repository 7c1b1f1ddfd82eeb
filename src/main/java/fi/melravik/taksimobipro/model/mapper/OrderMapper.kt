/*
 * Converts order data between network responses, the in-memory OrderEntry, the stored OrderEntity
 * and the display types OrderInfo, OrderItem and OrderUpdate. Every function is a stateless
 * top-level mapper, and each list variant applies its single-item mapper in order, so an empty
 * list maps to an empty list. OrderEntry is the hub: active-order responses become entries, and
 * entries are turned into entities for storage and read back with mapSingleOrderEntry. That round
 * trip is not exact, because a missing pickup location and missing numeric fields are replaced by
 * fixed fallbacks or zeros along the way.
 */
package fi.melravik.taksimobipro.model.mapper

import com.here.sdk.core.GeoCoordinates

import fi.melravik.taksimobipro.database.order.OrderEntity
import fi.melravik.taksimobipro.database.order.OrderUpdate
import fi.melravik.taksimobipro.model.database.OrderEntry
import fi.melravik.taksimobipro.model.local.OrderInfo
import fi.melravik.taksimobipro.model.local.OrderItem
import fi.melravik.taksimobipro.model.network.response.ActiveOrderResponse
import fi.melravik.taksimobipro.model.network.response.OrderDetailResponse
import fi.melravik.taksimobipro.model.network.response.OrderInfoResponse
import fi.melravik.taksimobipro.model.network.response.OrderResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds an entry from an active-order response; only the fields this response carries are set, so
 * destination, payment and rating fields keep the values of a fresh OrderEntry.
 */
fun mapSingleActiveOrder(input: ActiveOrderResponse): OrderEntry {
    val singleOrder = OrderEntry()
    singleOrder.orderId = input.orderId
    singleOrder.orderStatus = OrderEntry.OrderStatus.fromInt(input.orderStatus)
    singleOrder.pickupStreet = input.pickUpAddress.street
    singleOrder.pickupCity = input.pickUpAddress.city
    singleOrder.pickupLocation =
            GeoCoordinates(input.pickUpAddress.latitude, input.pickUpAddress.longitude)
    singleOrder.preorderDate = orderDateParser(input.preOrderTime)
    singleOrder.carNumber = input.taxiNumber.toLong()
    singleOrder.carPhoneNumber = input.taxiPhone
    singleOrder.carModel = input.carModel
    singleOrder.carColor = input.carColour
    return singleOrder
}

fun mapListActiveOrder(input: List<ActiveOrderResponse>): List<OrderEntry> {
    return input.map(::mapSingleActiveOrder)
}

/**
 * Expects the pattern yyyy-MM-dd'T'HH:mm:ss followed by a numeric zone offset such as +0300; a new
 * SimpleDateFormat is made on each call because instances keep internal parse state and cannot be
 * shared between threads.
 */
fun orderDateParser(input: String): Date {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    return parser.parse(input) ?: Date()
}

fun mapOrderInfo(input: OrderResponse): OrderInfo {
    return OrderInfo(input.orderId, input.taxiSearchTime, OrderEntry.OrderStatus.fromInt(input.orderStatus))
}

/**
 * Flattens the optional GeoCoordinates into separate latitude and longitude columns; a null
 * destination stores null in both, but a null pickup stores the fallback pair, so it reads back
 * later as a real location.
 */
fun mapSingleOrderEntity(input: OrderEntry): OrderEntity {
    return OrderEntity(
        orderId = input.orderId,
        orderStatus = input.orderStatus,
        submittedDate = input.submittedDate,
        preOrderDate = input.preorderDate,
        pickupStreet = input.pickupStreet,
        pickupCity = input.pickupCity,
        // fallback coordinates when the pickup location is missing
        pickupLatitude = input.pickupLocation?.latitude ?: 60.170522,
        pickupLongitude = input.pickupLocation?.longitude ?: 24.941569,
        destinationStreet = input.destinationStreet,
        destinationCity = input.destinationCity,
        destinationLatitude = input.destinationLocation?.latitude,
        destinationLongitude = input.destinationLocation?.longitude,
        carType = input.carType,
        carNumber = input.carNumber,
        carModel = input.carModel,
        carColor = input.carColor,
        carPhoneNumber = input.carPhoneNumber,
        driverName = input.driverName,
        acceptTime = input.orderAcceptTime,
        extraMessage = input.extraMessage,
        paymentId = input.paymentId,
        paymentMethodName = input.paymentMethodName,
        paymentNote = input.paymentNote,
        fixedPrice = input.fixedPrice,
        priceFromMeter = input.priceFromMeter,
        isRidePay = input.isRidePay,
        isRatingShowed = input.isRatingShowed,
        rating = input.rating,
        ratingMessage = input.ratingMessage,
        calendarId = input.calendarEventId
    )
}
fun mapListOrderEntity(input: List<OrderEntry>): List<OrderEntity> {
    return input.map(::mapSingleOrderEntity)
}

fun mapSingleOrderEntry(input: OrderEntity): OrderEntry {
    val singleOrder = OrderEntry()
    singleOrder.orderId = input.orderId
    singleOrder.orderStatus = input.orderStatus
    singleOrder.submittedDate = input.submittedDate
    singleOrder.preorderDate = input.preOrderDate
    singleOrder.pickupStreet = input.pickupStreet
    singleOrder.pickupCity = input.pickupCity
    singleOrder.destinationStreet = input.destinationStreet
    singleOrder.destinationCity = input.destinationCity
    singleOrder.pickupLocation = GeoCoordinates(input.pickupLatitude, input.pickupLongitude)
    // The destination is rebuilt only when both columns are present; if either is null the entry
    // keeps its default destination instead of a half-filled coordinate.
    if (null != input.destinationLatitude && null != input.destinationLongitude) {
        singleOrder.destinationLocation = GeoCoordinates(input.destinationLatitude!!, input.destinationLongitude!!)
    }
    singleOrder.carType = input.carType
    // Nullable numeric columns read back as 0, 0.0 or false from here on, so a stored zero and a
    // missing value look the same in the entry; for example a null calendarId gives
    // calendarEventId 0.
    singleOrder.carNumber = input.carNumber?.toLong() ?: 0L
    singleOrder.carModel = input.carModel
    singleOrder.carColor = input.carColor
    singleOrder.carPhoneNumber = input.carPhoneNumber
    singleOrder.driverName = input.driverName
    singleOrder.orderAcceptTime = input.acceptTime?.toLong() ?: 0L
    singleOrder.extraMessage = input.extraMessage
    singleOrder.paymentId = input.paymentId
    singleOrder.paymentMethodName = input.paymentMethodName
    singleOrder.paymentNote = input.paymentNote
    singleOrder.fixedPrice = input.fixedPrice?.toDouble() ?: 0.0
    singleOrder.priceFromMeter = input.priceFromMeter?.toDouble() ?: 0.0
    singleOrder.isRidePay = input.isRidePay
    singleOrder.isRatingShowed = input.isRatingShowed ?: false
    singleOrder.rating = input.rating?.toInt() ?: 0
    singleOrder.ratingMessage = input.ratingMessage
    singleOrder.calendarEventId = input.calendarId?.toLong() ?: 0
    return singleOrder
}

fun mapListOrderEntry(input: List<OrderEntity>): List<OrderEntry> {
    return input.map(::mapSingleOrderEntry)
}

/**
 * Builds the partial update for the order with the given id, carrying only the status and car
 * details from the order info response.
 */
fun mapOrderUpdate(id: Int, input: OrderInfoResponse): OrderUpdate {
    return OrderUpdate(
        id,
        OrderEntry.OrderStatus.fromInt(input.orderStatus),
        carNumber = try {
            // A taxi number that does not parse as a Long, such as an empty string, becomes 0L
            // instead of failing the whole update.
            input.taxiNumber.toLong()
        } catch (e: NumberFormatException) { 0L },
        input.carModel,
        input.carColour,
        input.taxiPhone
    )
}

/**
 * Maps an order detail response for display; a null driver name or receipt note becomes an empty
 * string, both addresses are converted with mapAddress, and the other fields pass through
 * unchanged.
 */
fun mapSingleOrderDetail(input: OrderDetailResponse): OrderItem {
    return OrderItem(
            input.orderId,
            input.orderInserted,
            input.preOrderTime,
            mapAddress(input.pickUpAddress),
            mapAddress(input.destinationAddress),
            OrderEntry.OrderStatus.fromInt(input.orderStatus),
            input.driverName ?: "",
            input.taxiNumber,
            input.carModel,
            input.taxiPhone,
            input.carColour,
            input.orderMessage,
            input.paymentMethod,
            input.cardId,
            input.orderReceiptNote ?: "",
            input.isFeedbackRequested,
            input.orderRating,
            input.orderFeedbackText
    )
}

fun mapListOrderDetail(input: List<OrderDetailResponse>): List<OrderItem> {
    return input.map(::mapSingleOrderDetail)
}
