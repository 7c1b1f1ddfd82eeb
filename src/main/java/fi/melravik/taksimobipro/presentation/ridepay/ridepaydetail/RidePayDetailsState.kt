/*
 * What RidePayDetailsViewModel sends to the details screen: the card list with a preselected card,
 * input errors, progress, the data to start the payment SDK with, and the final outcome.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail

import fi.melravik.taksimobipro.model.PaymentItem

sealed class RidePayDetailsState {
    class CardsAvailable(val cards: List<PaymentItem>, val selectedCard: PaymentItem?) : RidePayDetailsState()
    object CarNumberMissing : RidePayDetailsState()
    object CardMissing : RidePayDetailsState()
    object Loading : RidePayDetailsState()
    class TransactionIdAvailable(val transactionId: String, val redirectUrl: String, val applicationLanguage: String) : RidePayDetailsState()
    object Paid : RidePayDetailsState()
    object PayFailed : RidePayDetailsState()
}
