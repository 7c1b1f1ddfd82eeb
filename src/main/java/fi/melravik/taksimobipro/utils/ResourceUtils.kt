/*
 * Turns validation checks, pickup dates, order states, taxi distances and payment error codes into
 * user-facing text and colors, reading every string and color from the Context given to
 * ResourceUtils. The methods keep no state besides that Context, so they can be called in any
 * order. getOrderStatus and getOrderStatusColor both switch over OrderEntry.OrderStatus with no
 * else branch, so a new status value has to be added to both.
 */
package fi.melravik.taksimobipro.utils

import android.content.Context
import android.text.format.DateUtils
import android.util.Patterns
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.model.database.OrderEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random

class ResourceUtils(private val context: Context) {

    /**
     * Validate email address
     */
    fun isValidEmail(email: String): Boolean {
        // The emptiness check runs first and short-circuits before the Android email pattern is
        // applied.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Validate password
     */
    fun isValidPassword(password: String): Boolean {
        // Only the length is checked, so "12345" is rejected and "abcdef" is accepted.
        return password.length >= 6
    }

    /**
     * Converts a date and time into a simple string
     */
    fun getPickupTimeFromDate(calendar: Calendar): String {
        // Both formats use the default time zone rather than the Calendar's own zone, so the
        // printed date and time follow the device setting.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy")
        val timeFormat = SimpleDateFormat("HH:mm")

        // The chosen prefix is joined with the HH:mm time, giving the "today" string, then the
        // "at" string, then a time such as "14:30".
        val timeString = when {
            DateUtils.isToday(calendar.time.time) -> "${context.getString(R.string.today)} ${context.getString(R.string.at)} "
            // Subtracting one day detects tomorrow: a pickup at 10:00 tomorrow, moved back 24
            // hours, falls on today.
            DateUtils.isToday(calendar.time.time - DateUtils.DAY_IN_MILLIS) -> "${context.getString(R.string.tomorrow)} ${context.getString(R.string.at)} "
            else -> "${context.getString(R.string.on)}${dateFormat.format(calendar.time)} "

        } + timeFormat.format(calendar.time)
        return timeString
    }

    fun getTrafficStatusString(): String {
        return context.getString(R.string.traffic_status)
    }

    fun getGenericMessageTitle(): String {
        // nextInt(2) returns 0 or 1, so about half the calls give a time-of-day title and the rest
        // give the generic title.
        if (Random().nextInt(2) == 0) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // The hour buckets are 0–4 night, 5–11 morning, 12–17 afternoon and 18–23 evening, so
            // 17:59 gives afternoon.
            if (hour < 5) {
                return context.getString(R.string.title_night)
            } else if (hour in 5..11) {
                return context.getString(R.string.title_morning)
            } else if (hour in 12..17) {
                return context.getString(R.string.title_afternoon)
            } else {
                return context.getString(R.string.title_evening)
            }
        } else {
            return context.getString(R.string.title_nice)
        }
    }

    fun getTaxiTimeString(distanceInMinutes: Int): String {
        // A negative value means no taxi is available; zero still produces the message with the
        // minute count filled in.
        if (distanceInMinutes < 0) {
            return context.getString(R.string.nearest_taxi_not_available)
        } else {
            return context.getString(R.string.nearest_taxi_message, distanceInMinutes)
        }
    }

    fun getGenericError(): String {
        return context.getString(R.string.error_making_order)
    }

    fun getRidePayErrorMessage(error: Int, taxiNumber: String): String {
        // Code 103 and any unknown code both give the default message. Only 102 inserts the taxi
        // number.
        return when(error) {
            101 -> context.getString(R.string.ridepay_response_error_meter_off)
            102 -> context.getString(R.string.ridepay_response_error_taxi_not_near, taxiNumber)
            103 -> context.getString(R.string.ridepay_response_error_default)
            else -> context.getString(R.string.ridepay_response_error_default)
        }
    }

    fun getOrderStatus(orderStatus: OrderEntry.OrderStatus): String {
        return when(orderStatus) {
            // Five in-progress states share the active text. NoTaxisAvailable and UnspecifiedError
            // share an error text that is separate from a user cancellation.
            OrderEntry.OrderStatus.New,
            OrderEntry.OrderStatus.Unallocated,
            OrderEntry.OrderStatus.RequestingTaxi,
            OrderEntry.OrderStatus.TaxiAllocated,
            OrderEntry.OrderStatus.TaxiArrivedToPickupAddress -> context.getString(R.string.status_active_order)
            OrderEntry.OrderStatus.OrderComplete -> context.getString(R.string.status_completed)
            OrderEntry.OrderStatus.PreorderPending -> context.getString(R.string.status_preorder)
            OrderEntry.OrderStatus.OrderCancelled -> context.getString(R.string.status_cancelled)
            OrderEntry.OrderStatus.NoTaxisAvailable,
            OrderEntry.OrderStatus.UnspecifiedError -> context.getString(R.string.status_error_cancelled)
        }
    }

    fun getRidePayTitle(): String {
        return context.getString(R.string.ride_pay_title)
    }

    fun getOrderStatusColor(orderStatus: OrderEntry.OrderStatus): Int {
        return when(orderStatus) {
            OrderEntry.OrderStatus.New,
            OrderEntry.OrderStatus.Unallocated,
            OrderEntry.OrderStatus.RequestingTaxi,
            OrderEntry.OrderStatus.TaxiAllocated,
            OrderEntry.OrderStatus.TaxiArrivedToPickupAddress -> context.getColor(R.color.statusGreen)
            OrderEntry.OrderStatus.OrderComplete -> context.getColor(R.color.statusGray)
            OrderEntry.OrderStatus.PreorderPending -> context.getColor(R.color.statusBlue)
            // Colors are grouped differently from text: OrderCancelled joins the two error states
            // in red.
            OrderEntry.OrderStatus.OrderCancelled,
            OrderEntry.OrderStatus.NoTaxisAvailable,
            OrderEntry.OrderStatus.UnspecifiedError -> context.getColor(R.color.statusRed)
        }
    }

    fun getPreOrderAt(): String {
        return context.getString(R.string.preorder_at)
    }

    fun getTaxiNumberString(taxiNumber: String): String {
        // An empty number is returned as it is, so the caller gets an empty string rather than the
        // template with a blank number.
        return if (taxiNumber.isNotEmpty()) {
            context.getString(R.string.taxi_number, taxiNumber)
        } else {
            taxiNumber
        }
    }

    fun getPayInTaxiTitle(): String {
        return context.getString(R.string.pay_in_taxi)
    }

    fun getDriverMessages(pickupInfo: String?, destinationInfo: String?): String {
        var driverMessages = ""

        // Null or blank parts are skipped, so if both are missing the result is an empty string.
        if (!pickupInfo.isNullOrBlank()) {
            driverMessages += context.getString(R.string.pickup_address) + ": " + pickupInfo
        }

        if (!destinationInfo.isNullOrBlank()) {
            // The newline is added only when the pickup line already exists, so a lone destination
            // has no leading line break.
            if (driverMessages.isNotBlank()) {
                driverMessages += "\n"
            }
            driverMessages += context.getString(R.string.destination_address) + ": " + destinationInfo
        }

        return driverMessages
    }
}
