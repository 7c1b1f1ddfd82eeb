/*
 * Holds a message title and body that Gson reads from snake_case JSON keys.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class UserInfoMessage(
        @SerializedName("message_title")
        val messageTitle: String,
        @SerializedName("message_body")
        val messageBody: String
)
