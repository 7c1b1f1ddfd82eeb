/*
 * Describes the JSON body of a login reply for Gson to fill in.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Among its fields only login_token is declared nullable.
 */
data class LoginResponse(
    @SerializedName("session_id")
    val sessionId: Int,

    @SerializedName("active_order_count")
    val activeOrderCount: Int,

    @SerializedName("user_info")
    val userInfo: UserInfoMessage,

    @SerializedName("login_token")
    val loginToken: String?,

    @SerializedName("phone")
    val phone: String
)
