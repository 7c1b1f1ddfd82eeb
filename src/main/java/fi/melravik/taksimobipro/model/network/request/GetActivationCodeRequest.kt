/*
 * Gson body requesting an activation code for a phone number and device.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * sessionId may be null.
 */
data class GetActivationCodeRequest(
    @SerializedName("phone_number")  val phoneNumber: String,
    @SerializedName("session_id")  val sessionId: Int?,
    @SerializedName("device_id")  val deviceId: String
) : BaseRequest()
