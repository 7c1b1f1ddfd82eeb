package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * infoType 2 is an advert, other types are info messages.
 */
data class InfoAdvertResponse(
    @SerializedName("info_type") val infoType: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
