/*
 * Carries a campaign that Gson reads from snake_case JSON keys: title, description, image and
 * more-info links, action text and type, an optional address and a display duration.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName
import fi.melravik.taksimobipro.model.network.AddressRemoteModel

/**
 * The action type and the display duration are plain Ints, while all the other fields may be null,
 * so callers must handle a missing one.
 */
data class CampaignResponse(
        @SerializedName("action_text")
        val actionText: String?,
        @SerializedName("action_type")
        val actionType: Int,
        @SerializedName("address")
        val address: AddressRemoteModel?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("display_duration")
        val displayDuration: Int,
        @SerializedName("image_link")
        val imageLink: String?,
        @SerializedName("more_info_link")
        val moreInfoLink: String?,
        @SerializedName("title")
        val title: String?
)
