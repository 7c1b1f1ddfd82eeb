/*
 * Gson fills this from a JSON object with a display text and an integer value.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: Int
)
