/*
 * Request body for adding a user; Gson writes these six values under their snake_case names next
 * to the inherited BaseRequest fields.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class AddUserRequest(
	@SerializedName("device_id") val deviceId: String,
	@SerializedName("email") val email: String,
	@SerializedName("password_hash") val passwordHash: String,
	@SerializedName("name") val name: String,
	@SerializedName("phone_number") val phoneNumber: String,
	@SerializedName("login_token") val loginToken: String
) : BaseRequest()
