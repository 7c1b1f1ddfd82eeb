/*
 * Request body for adding a card, carrying session and device ids along with every inherited
 * BaseRequest field.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
	@SerializedName("session_id") val sessionId: Int,
	@SerializedName("device_id") val deviceId: String,
	@SerializedName("in_app_card_registration") val inAppCardRegistration: Boolean = true
) : BaseRequest()
