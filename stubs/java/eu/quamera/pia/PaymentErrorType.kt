// Stand-in for the payment SDK's eu.quamera.pia.PaymentErrorType: base of the SDK's error variants.
package eu.quamera.pia

import java.io.Serializable

abstract class PaymentErrorType : Serializable
