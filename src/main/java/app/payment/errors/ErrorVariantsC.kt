/*
 * Sealed set of two payment error cases, both parcelized and Serializable: one wraps a
 * registration-response Parcelable, the other a webview error.
 */
package app.payment.errors

import android.os.Parcelable
import eu.quamera.pia.PaymentErrorType
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class ErrorVariantsC : PaymentErrorType() {

    @Parcelize
    data class RegistrationResponse(
        val underlyingError: Parcelable?
    ) : ErrorVariantsC(), Serializable, Parcelable

    @Parcelize
    data class Webview(
        val webviewError: WebviewError
    ) : ErrorVariantsC(), Serializable, Parcelable
}
