/*
 * Gson maps the JSON string codes "0", "1" and "2" to these consent states.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

enum class UserPermission {
    @SerializedName("0")
    UNDEFINED,

    @SerializedName("1")
    ACCEPTED,

    @SerializedName("2")
    DECLINED
}
