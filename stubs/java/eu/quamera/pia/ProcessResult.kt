// Stand-in for the payment SDK's eu.quamera.pia.ProcessResult: outcome of a PayPal/Paytrail flow.
package eu.quamera.pia

import java.io.Serializable

sealed class ProcessResult<out E> : Serializable {
    data class Success(val transactionId: String) : ProcessResult<Nothing>()
    data class Failure<out E>(val processError: E) : ProcessResult<E>()
}
