/*
 * Sealed set of payment error cases, each a parcelized data class that is also Serializable. Cases
 * carry a registration-response Parcelable, missing 3DS HTML text, a webview error or a terminal
 * request error.
 */
package app.payment.errors

import android.os.Parcelable
import eu.quamera.pia.PaymentErrorType
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class ErrorVariantsA : PaymentErrorType() {

    @Parcelize
    data class RegistrationResponse(
        val underlyingError: Parcelable?
    ) : ErrorVariantsA(), Serializable, Parcelable

    @Parcelize
    data class Missing3DSHtml(val html: String?) : ErrorVariantsA(), Serializable, Parcelable

    @Parcelize
    data class ThreeDSWebview(
        val webviewError: WebviewError
    ) : ErrorVariantsA(), Serializable, Parcelable

    /**
     * T must be both a PaymentRequestError and Parcelable, so parcelize can write the wrapped
     * error.
     */
    @Parcelize
    data class TerminalRequest<T>(
        val terminalRequestError: T
    ) : ErrorVariantsA(), Serializable, Parcelable where T : PaymentRequestError, T : Parcelable

}
