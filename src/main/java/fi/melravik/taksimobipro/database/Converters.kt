/*
 * Converts values Room cannot store directly into column types and back. Dates become text in the
 * pattern yyyy-MM-dd HH:mm:ss, and order statuses and car types become integers.
 */
package fi.melravik.taksimobipro.database

import androidx.room.TypeConverter
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.database.OrderEntry
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class Converters {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    @TypeConverter
    fun fromTimestamp(value: String): Date? {
        var date: Date? = null
        // toTimestamp stores a null date as an empty string, so empty text reads back as null
        // here.
        if (value.isNotEmpty())
            try {
                date = dateFormat.parse(value)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        return date
    }

    @TypeConverter
    fun toTimestamp(date: Date?): String {
        return if (date == null) "" else dateFormat.format(date)
    }

    @TypeConverter
    fun toOrderStatus(statusInt: Int): OrderEntry.OrderStatus {
        return OrderEntry.OrderStatus.fromInt(statusInt)
    }

    @TypeConverter
    fun fromOrderStatus(orderStatus: OrderEntry.OrderStatus): Int {
        return orderStatus.value
    }

    @TypeConverter
    fun toCarType(carTypeInt: Int): CarType {
        return CarType.fromInt(carTypeInt)
    }

    @TypeConverter
    fun fromCarType(carType: CarType): Int {
        // The ordinal is the constant's declaration position, so reordering CarType changes what
        // stored rows read back as.
        return carType.ordinal
    }
}
