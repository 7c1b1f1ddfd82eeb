/*
 * Gson body holding just the session_id and device_id keys.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class LoggedInBaseRequest(
    @SerializedName("session_id")  val sessionId: Int,
    @SerializedName("device_id") val deviceId: String
) : BaseRequest()
