/*
 * Holds the registration status integer read from the registration_status JSON key.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class PaymentProgressResponse(
    @SerializedName("registration_status") val registrationStatus: Int
)
