/*
 * Intents from the fragment are handled in order by one coroutine started in init, and the answers
 * go out on the unbounded state channel. A valid Pay is stored in payment, and a transaction id is
 * fetched for it. Only when the fragment forwards TerminalSuccess is the stored request passed to
 * orderRepository.doRidePay, together with the transaction id still held in PaymentRepository. The
 * card list is sent once at start, from what the repository already holds, and again after each
 * successful load of payment methods.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import fi.melravik.taksimobipro.utils.ResourceUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Paying a street-hailed taxi: the taxi's car number and a card, a card transaction taken through
 * the payment SDK, then the ride pay request; its status decides between success and error.
 */
@HiltViewModel
class RidePayDetailsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val appRepository: AppRepository,
    private val resourceUtils: ResourceUtils
) : ViewModel() {

    /**
     * Unbounded, so trySend never fails for lack of room; states sent while no view collects wait
     * here for the next one.
     */
    val state = Channel<RidePayDetailsState>(Channel.UNLIMITED)
    val intent = Channel<RidePayDetailsIntent>(Channel.UNLIMITED)

    /** The request being paid, kept until the payment SDK answers. */
    private var payment: RidePayDetailsIntent.Pay? = null

    init {
        // Sends the cached cards at once, so the screen has a list before the reload finishes; a
        // successful reload sends a second list.
        sendCards()
        paymentRepository.loadPaymentMethods().onEach { if (it == Resource.Success) sendCards() }.launchIn(viewModelScope)
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is RidePayDetailsIntent.Pay -> pay(it)
                    // payment is set only by a valid Pay, so a success with no earlier valid
                    // request does nothing.
                    RidePayDetailsIntent.TerminalSuccess -> payment?.let { p -> doRidePay(p) }
                    // Any SDK answer other than success ends in PayFailed without calling
                    // doRidePay.
                    RidePayDetailsIntent.TerminalError -> state.trySend(RidePayDetailsState.PayFailed)
                }
            }
        }
    }

    /** Cards only: a street-hailed ride is paid here by card or not through the app at all. */
    private fun sendCards() {
        // Drops pay-in-taxi entries and expired cards, so [pay-in-taxi, expired card A, card B]
        // leaves [card B].
        val cards = paymentRepository.paymentItems.filter { it.method != PaymentMethods.PAY_IN_TAXI && !paymentRepository.isCardExpired(it) }
        // Preselects the repository's default card when it survived the filter, else the first
        // card, else null for an empty list.
        state.trySend(RidePayDetailsState.CardsAvailable(cards, cards.firstOrNull { it == paymentRepository.defaultPaymentItem } ?: cards.firstOrNull()))
    }

    private fun pay(request: RidePayDetailsIntent.Pay) {
        val card = request.card
        when {
            // The car number is checked first, so a blank number with no card reports only
            // CarNumberMissing.
            request.carNumber.isBlank() -> state.trySend(RidePayDetailsState.CarNumberMissing)
            card == null -> state.trySend(RidePayDetailsState.CardMissing)
            else -> {
                payment = request
                // A status left from an earlier attempt must not decide this one.
                orderRepository.ridePayStatus = null
                // The card's method is sent as its enum ordinal, so the order of the
                // PaymentMethods entries matters to this request.
                paymentRepository.getTransactionId(card.cardId, card.method.ordinal, 1.0).onEach { resource ->
                    when (resource) {
                        Resource.Loading -> state.trySend(RidePayDetailsState.Loading)
                        // A success with an empty transactionId counts as a failure, so the SDK is
                        // never started without an id.
                        Resource.Success -> state.trySend(
                            if (paymentRepository.transactionId.isNotEmpty()) RidePayDetailsState.TransactionIdAvailable(
                                paymentRepository.transactionId, paymentRepository.redirectUrl, appRepository.applicationLanguage
                            ) else RidePayDetailsState.PayFailed
                        )
                        is Resource.Error -> state.trySend(RidePayDetailsState.PayFailed)
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    private fun doRidePay(request: RidePayDetailsIntent.Pay) {
        // card!! holds because payment is set only after pay has found a non-null card. The car
        // number is trimmed only here, after the blank check.
        orderRepository.doRidePay(request.latitude, request.longitude, request.carNumber.trim(), request.card!!.cardId, paymentRepository.transactionId)
            .onEach { resource ->
                when (resource) {
                    Resource.Loading -> state.trySend(RidePayDetailsState.Loading)
                    // The status was cleared in pay, so a status missing after success counts as
                    // failure; only a ridePayStatus of exactly 0 counts as paid.
                    Resource.Success -> state.trySend(
                        if (orderRepository.ridePayStatus?.ridePayStatus == 0) RidePayDetailsState.Paid else RidePayDetailsState.PayFailed
                    )
                    is Resource.Error -> state.trySend(RidePayDetailsState.PayFailed)
                }
            }.launchIn(viewModelScope)
    }
}
