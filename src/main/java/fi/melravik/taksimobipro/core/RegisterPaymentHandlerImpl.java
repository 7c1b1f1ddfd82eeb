/*
 * Answers the payment library's register request with the transaction id and redirect URL that
 * PaymentHandler currently holds.
 */
package fi.melravik.taksimobipro.core;

import eu.quamera.pia.RegisterPaymentHandler;
import eu.quamera.pia.data.model.TransactionInfo;

public class RegisterPaymentHandlerImpl implements RegisterPaymentHandler {
    private static final String TAG = RegisterPaymentHandlerImpl.class.getSimpleName();
    private PaymentHandler paymentHandler;

    public RegisterPaymentHandlerImpl(PaymentHandler paymentHandler) {
        this.paymentHandler = paymentHandler;
    }

    @Override
    public TransactionInfo doRegisterPaymentRequest(boolean saveCard) {
        String transactionId = paymentHandler.getTransactionId();
        String redirectOkURL = paymentHandler.getRedirectOkUrl();
        // The redirect URL is passed through even when it is null; only a missing transaction id
        // yields null.
        if (transactionId != null) {
            return new TransactionInfo(transactionId, redirectOkURL);
        }
        // A null result makes the SDK fail the transaction
        return null;
    }
}
