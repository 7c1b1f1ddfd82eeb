/*
 * The user actions and payment SDK outcomes that RidePayDetailsViewModel handles: a Pay request,
 * then TerminalSuccess or TerminalError.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail

import fi.melravik.taksimobipro.model.PaymentItem

sealed class RidePayDetailsIntent {
    class Pay(val latitude: Double, val longitude: Double, val carNumber: String, val card: PaymentItem?) : RidePayDetailsIntent()
    object TerminalSuccess : RidePayDetailsIntent()
    object TerminalError : RidePayDetailsIntent()
}
