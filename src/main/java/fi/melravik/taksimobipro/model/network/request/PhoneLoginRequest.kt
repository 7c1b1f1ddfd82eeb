/*
 * Pairs a login token with a device id, with each serialized by Gson under its annotated key.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class PhoneLoginRequest(@SerializedName("login_token") val loginToken: String, @SerializedName("device_id") val deviceId: String) : BaseRequest()
