/*
 * Holds a nullable redirect URL and transaction id, so callers must handle either one being
 * absent.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class AddCardResponse (@SerializedName("redirect_ok_url")val redirectOkUrl: String?,
                            @SerializedName("transaction_id")val transactionId: String?)
