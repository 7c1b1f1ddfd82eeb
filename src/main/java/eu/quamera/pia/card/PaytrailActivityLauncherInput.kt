/*
 * Carries merchant details and a held payment registration as serializable input for the Paytrail
 * activity. registerPayment then runs the registration with a wrapped callback.
 */
package eu.quamera.pia.card

import app.payment.errors.RegistrationHolder

import java.io.Serializable

/**
 * Input data for [eu.quamera.pia.ui.webview.PaytrailActivity] with registered payment.
 */
data class PaytrailActivityLauncherInput (
    override val merchantDetails: MerchantDetails,
    private val paymentRegistration: RegistrationHolder<PaymentRegistration>,
) : PaytrailPaymentRegistration, Serializable, RegistrationResponseCapture() {
    override fun registerPayment(callbackWithTransaction: TransactionCallback) {
        // captureResponse wraps the callback before it is handed over. A null from the holder
        // means no registration is made.
        paymentRegistration.get()?.registerPayment(captureResponse(callbackWithTransaction))
        // The holder is cleared in every case, including when get returned null.
        paymentRegistration.clear()
    }
}
