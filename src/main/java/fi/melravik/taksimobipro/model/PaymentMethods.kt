/*
 * Payment choices that Gson reads and writes as the strings "0" and "1".
 */
package fi.melravik.taksimobipro.model

import com.google.gson.annotations.SerializedName

enum class PaymentMethods {
    @SerializedName("0") PAY_BY_CARD,
    @SerializedName("1") PAY_IN_TAXI
}
