package app.payment.errors

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Sealed. Each case is made Parcelable itself, not this base class. The base is Serializable so
 * that a case read back from a Serializable extra finds a constructor.
 */
sealed class PaymentRequestError : Serializable {
    @Parcelize
    data class Networking(
        val error: Throwable
    ) : PaymentRequestError(), Serializable, Parcelable
    /**
     * The redirect is kept as its text, so the error can be written as a Serializable extra.
     */
    @Parcelize
    data class UnrecognizedRedirectURL(
        val redirectURL: String,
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
