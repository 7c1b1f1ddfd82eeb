/*
 * Request body pairing a street and city with coordinates and the device id, plus the inherited
 * BaseRequest fields.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class DispatchInfoRequest(
	@SerializedName("street") val street: String,
	@SerializedName("city") val city: String,
	@SerializedName("latitude") val latitude: Double,
	@SerializedName("longitude") val longitude: Double,
	@SerializedName("device_id") val deviceId: String
) : BaseRequest()
