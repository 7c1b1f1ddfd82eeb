// Stand-in for the payment SDK's eu.quamera.pia.RegisterPaymentHandler: the merchant app registers
// the payment with its backend and returns the transaction, or null to fail the registration.
package eu.quamera.pia

import eu.quamera.pia.data.model.TransactionInfo

interface RegisterPaymentHandler {
    fun doRegisterPaymentRequest(cardIoCardPayment: Boolean): TransactionInfo?
}
