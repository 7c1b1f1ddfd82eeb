/*
 * Sealed set of payment error cases, each a parcelized, Serializable data class wrapping a
 * registration-response Parcelable, a webview error or a terminal request error.
 */
package app.payment.errors

import android.os.Parcelable
import eu.quamera.pia.PaymentErrorType
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class ErrorVariantsB : PaymentErrorType() {

    @Parcelize
    data class RegistrationResponse(
        val underlyingError: Parcelable?
    ) : ErrorVariantsB(), Serializable, Parcelable

    @Parcelize
    data class Webview(
        val webviewError: WebviewError
    ) : ErrorVariantsB(), Serializable, Parcelable

    /**
     * The bound on T requires the wrapped error to be a Parcelable PaymentRequestError.
     */
    @Parcelize
    data class TerminalRequest<T>(
        val terminalRequestError: T
    ) : ErrorVariantsB(), Serializable, Parcelable where T : PaymentRequestError, T : Parcelable
}
