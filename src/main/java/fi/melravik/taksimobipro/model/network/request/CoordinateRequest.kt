/*
 * Request body reporting a latitude and longitude for a session, with the device id and
 * BaseRequest fields.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class CoordinateRequest(
	@SerializedName("device_id") val deviceId: String,
	@SerializedName("session_id") val sessionId: Int,
	@SerializedName("latitude") val latitude: Double,
	@SerializedName("longitude") val longitude: Double,
) : BaseRequest()
