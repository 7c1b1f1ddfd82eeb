// Stand-ins for the payment SDK's eu.quamera.pia.data.model value types: TransactionInfo, MerchantInfo,
// PiaResult and PiaError.
package eu.quamera.pia.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionInfo(val transactionId: String, val redirectOkUrl: String?) : Parcelable

@Parcelize
data class MerchantInfo(val merchantId: String, val isTestMode: Boolean) : Parcelable

@Parcelize
data class PiaError(val errorCode: String, val errorDescription: String) : Parcelable

@Parcelize
data class PiaResult(val isSuccess: Boolean, val error: PiaError) : Parcelable
