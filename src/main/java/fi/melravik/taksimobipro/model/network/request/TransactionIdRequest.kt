/*
 * Request body that pairs a device and session with a card, payment method and fixed price,
 * serialized by Gson under the snake_case keys given by each SerializedName.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class TransactionIdRequest (@SerializedName("device_id")val deviceId: String,
                                 @SerializedName("session_id")val sessionId: Int,
                                 @SerializedName("card_id")val cardId: Int,
                                 @SerializedName("payment_method")val paymentMethod: Int,
                                 @SerializedName("fixed_price")val fixedPrice: Double) : BaseRequest()
