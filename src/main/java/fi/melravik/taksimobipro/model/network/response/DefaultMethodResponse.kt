/*
 * Carries the default payment method as an Int code read from payment_method.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class DefaultMethodResponse(
    @SerializedName("payment_method")
    val paymentMethod: Int
)
