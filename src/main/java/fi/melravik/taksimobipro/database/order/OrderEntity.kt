/*
 * Defines the Room table row for one taxi order, stored in ORDER_TABLE and keyed by orderId. Each
 * constructor parameter maps to a named column holding the order's status, its dates, pickup and
 * destination, the assigned car and driver, payment, price and rating. Nullable columns let a row
 * exist before a destination, car, price or rating is known. Room cannot store Date, OrderStatus
 * or CarType columns directly, so type converters for them must be registered with the database.
 */
package fi.melravik.taksimobipro.database.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import fi.melravik.taksimobipro.database.ORDER_TABLE
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.database.OrderEntry
import java.util.Date

/**
 * orderId is the primary key, so inserting a second row with the same id is a conflict, and what
 * happens then depends on the insert's conflict strategy.
 */
@Entity(tableName = ORDER_TABLE)
data class OrderEntity (
    @PrimaryKey @ColumnInfo(name = "order_id") val orderId: Int,
    @ColumnInfo(name = "order_status") val orderStatus: OrderEntry.OrderStatus,
    @ColumnInfo(name = "submitted_date") val submittedDate: Date,
    @ColumnInfo(name = "pre_order_date") val preOrderDate: Date?,
    @ColumnInfo(name = "pickup_street") val pickupStreet: String,
    @ColumnInfo(name = "pickup_city") val pickupCity: String,
    @ColumnInfo(name = "pickup_latitude") val pickupLatitude: Double,
    @ColumnInfo(name = "pickup_longitude") val pickupLongitude: Double,
    @ColumnInfo(name = "destination_street") val destinationStreet: String?,
    @ColumnInfo(name = "destination_city") val destinationCity: String?,
    @ColumnInfo(name = "destination_latitude") val destinationLatitude: Double?,
    @ColumnInfo(name = "destination_longitude") val destinationLongitude: Double?,
    @ColumnInfo(name = "car_type") val carType: CarType?,
    @ColumnInfo(name = "car_number") val carNumber: Long?,
    @ColumnInfo(name = "car_model") val carModel: String?,
    @ColumnInfo(name = "car_color") val carColor: String?,
    @ColumnInfo(name = "car_phone_number") val carPhoneNumber: String? = "",
    @ColumnInfo(name = "driver_name") val driverName: String?,
    @ColumnInfo(name = "accept_time") val acceptTime: Long?,
    @ColumnInfo(name = "extra_message") val extraMessage: String?,
    @ColumnInfo(name = "payment_id") val paymentId: Int,
    @ColumnInfo(name = "payment_method_name") val paymentMethodName: String?,
    @ColumnInfo(name = "payment_note") val paymentNote: String?,
    @ColumnInfo(name = "fixed_price") val fixedPrice: Double?,
    @ColumnInfo(name = "price_from_meter") val priceFromMeter: Double?,
    @ColumnInfo(name = "is_ride_pay") val isRidePay: Boolean,
    @ColumnInfo(name = "rating_shown") val isRatingShowed: Boolean?,
    @ColumnInfo(name = "rating") val rating: Int?,
    @ColumnInfo(name = "rating_message") val ratingMessage: String?,
    @ColumnInfo(name = "calendar_id") val calendarId: Long?
) {
    companion object {
        /**
         * This repeats the literal in orderStatus's ColumnInfo, so the two must change together or
         * queries built from this constant will name a column that does not exist.
         */
        const val STATUS_COLUMN_NAME = "order_status"
    }
}
