/*
 * Carries the email and device id for a password reset, written under their @SerializedName keys.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("device_id") val deviceId: String
): BaseRequest()
