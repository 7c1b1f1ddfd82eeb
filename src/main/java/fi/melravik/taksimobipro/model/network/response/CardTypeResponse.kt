/*
 * Wraps the display string for a card type, read from card_type_display_string.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class CardTypeResponse(
        @SerializedName("card_type_display_string")
        val cardTypeDisplayString: String
)
