/*
 * Gson target for a reply that carries only an Int session id.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class AddUserResponse (@SerializedName("session_id")val sessionId: Int)
