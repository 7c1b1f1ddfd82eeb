package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * The number the activation code was sent to, as the server normalised it.
 */
data class GetActivationResponse(@SerializedName("phone_number") val phoneNumber: String)
