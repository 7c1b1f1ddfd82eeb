package app.payment.errors

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Sealed. Each case is made Parcelable itself, not this base class.
 */
sealed class PaymentRequestError {
    @Parcelize
    data class Networking(
        val error: Throwable
    ) : PaymentRequestError(), Serializable, Parcelable
    @Parcelize
    data class UnrecognizedRedirectURL(
        val redirectURL: Uri,
        val expectedRedirectURL: String,
        val rawResponse: String
    ) : PaymentRequestError(), Serializable, Parcelable
    @Parcelize
    data class ResponseContainsError(
        val response: String
    ) : PaymentRequestError(), Serializable, Parcelable
    /**
     * Keeps the raw body next to the code.
     */
    @Parcelize
    data class BadRequest(
        val errorCode: Int,
        val rawResponse: String
    ) : PaymentRequestError(), Serializable, Parcelable
}
