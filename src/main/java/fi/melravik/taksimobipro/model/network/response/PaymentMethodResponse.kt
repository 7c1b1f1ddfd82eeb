/*
 * Describes one stored payment card as Gson reads it, with display text, default flag, receipt
 * options and expiry date kept as received strings.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * cardName is the only nullable property, so callers must handle a card that has no name.
 */
data class PaymentMethodResponse(
    @SerializedName("card_id") val cardId: Int,
    @SerializedName("card_type") val cardType: String,
    @SerializedName("card_display_string") val cardDisplayString: String,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("use_etasku") val isUsingEtasku: Boolean,
    @SerializedName("use_kwick_receipts") val isUsingKwick: Boolean,
    @SerializedName("card_name") val cardName: String?,
    @SerializedName("card_expiry_date") val cardExpiryDate: String,
    @SerializedName("receipt_email") val receiptEmail: String,
)
