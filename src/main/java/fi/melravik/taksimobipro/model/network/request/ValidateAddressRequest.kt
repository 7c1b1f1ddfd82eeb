/*
 * Request body carrying a street and city together with the session and device ids, serialized by
 * Gson under the SerializedName keys.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class ValidateAddressRequest (@SerializedName("session_id")val sessionId: Int,
                                   @SerializedName("device_id")val deviceId: String,
                                   @SerializedName("street")val street: String,
                                   @SerializedName("city")val city: String) : BaseRequest()
