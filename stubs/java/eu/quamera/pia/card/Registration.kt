// Stand-ins for the payment SDK's PayPal/Paytrail registration contracts in eu.quamera.pia.card:
// the merchant app registers the payment (PaymentRegistration) and answers with the transaction
// through a TransactionCallback; RegistrationResponseCapture keeps that answer.
package eu.quamera.pia.card

import app.payment.errors.ErrorVariantsB
import app.payment.errors.ErrorVariantsC
import app.payment.errors.PayPalError
import app.payment.errors.PaytrailError
import app.payment.errors.WebviewError
import eu.quamera.pia.ProcessResult
import eu.quamera.pia.data.model.TransactionInfo
import java.io.Serializable

data class MerchantDetails(val merchantId: String, val isTestMode: Boolean) : Serializable

/** Called with the registered transaction, or null when registration failed. */
fun interface TransactionCallback { fun onTransaction(transaction: TransactionInfo?) }

fun interface PaymentRegistration { fun registerPayment(callback: TransactionCallback) }

interface PayPalPaymentRegistration {
    val merchantDetails: MerchantDetails
    fun registerPayment(callbackWithTransaction: TransactionCallback)
}

interface PaytrailPaymentRegistration {
    val merchantDetails: MerchantDetails
    fun registerPayment(callbackWithTransaction: TransactionCallback)
}

abstract class RegistrationResponseCapture : Serializable {
    @Transient var registrationResponse: TransactionInfo? = null
        private set

    fun captureResponse(callback: TransactionCallback) = TransactionCallback {
        registrationResponse = it
        callback.onTransaction(it)
    }
}

/** Turns an unexpected activity answer into a failed PayPal result. */
object PayPalResultParser : (String) -> ProcessResult<PayPalError> {
    override fun invoke(message: String) = ProcessResult.Failure(ErrorVariantsC.Webview(WebviewError(null, message)))
}

/** Turns an unexpected activity answer into a failed Paytrail result. */
object PaytrailResultParser : (String) -> ProcessResult<PaytrailError> {
    override fun invoke(message: String) = ProcessResult.Failure(ErrorVariantsB.Webview(WebviewError(null, message)))
}
