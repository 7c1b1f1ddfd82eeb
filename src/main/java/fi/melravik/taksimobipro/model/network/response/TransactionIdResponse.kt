/*
 * transactionId is nullable, so a successful reply may carry no id.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class TransactionIdResponse(@SerializedName("transaction_id") val transactionId: String?)
