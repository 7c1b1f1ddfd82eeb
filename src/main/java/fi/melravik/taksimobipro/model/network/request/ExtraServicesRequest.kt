/*
 * Request body for a session's extra services, sending the pick-up address nested under
 * pick_up_address with BaseRequest fields.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class ExtraServicesRequest(
	@SerializedName("session_id") val sessionId: Int,
	@SerializedName("device_id") val deviceId: String,
	@SerializedName("pick_up_address") val pickUpAddress: RequestAddress
) : BaseRequest()
