/*
 * Gson body for logging in with an email, password hash and device id.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password_hash") val passwordHash: String,
    @SerializedName("device_id") val deviceId: String
) : BaseRequest()
