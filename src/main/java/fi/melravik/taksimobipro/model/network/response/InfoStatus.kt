/*
 * Gson matches each JSON value to a constant by its SerializedName string; a value outside 0 to 4
 * decodes as null.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Confirmation state of an email address or phone number, sent as its number 0..4.
 */
enum class InfoStatus {
    @SerializedName("0") UNCONFIRMED,
    @SerializedName("1") ONGOING,
    @SerializedName("2") CONFIRMED,
    @SerializedName("3") CONFIRMATION_ERROR,
    @SerializedName("4") UNKNOWN
}
