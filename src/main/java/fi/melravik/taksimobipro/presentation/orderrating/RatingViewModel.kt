/*
 * Builds the rating of one trip from intents that a single coroutine handles one at a time, so
 * orderId, star and reason change in order. Loading and submitting each run as their own flow in
 * viewModelScope and post results to the same state channel. The chosen reason is always kept
 * inside the group the current star allows.
 */
package fi.melravik.taksimobipro.presentation.orderrating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.NO_REASON_SELECTED
import fi.melravik.taksimobipro.repository.OrderDetailRepository
import fi.melravik.taksimobipro.repository.RatingRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Rating of one trip: 1 to 5 stars, one reason from the good (4-5 stars) or bad (1-3 stars) group,
 * a comment, whether a reply is wanted, and whether this driver should not come again.
 */
@HiltViewModel
class RatingViewModel @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    private val ratingRepository: RatingRepository
) : ViewModel() {

    val state = Channel<RatingState>(Channel.UNLIMITED)
    val ratingIntent = Channel<RatingIntent>(Channel.UNLIMITED)

    /**
     * star 0 means none chosen; it only ever changes to a value from 1 to 5.
     */
    private var orderId = 0
    private var star = 0
    private var reason = NO_REASON_SELECTED

    init {
        viewModelScope.launch {
            ratingIntent.consumeAsFlow().collect {
                when (it) {
                    is RatingIntent.LoadOrder -> loadOrder(it.orderId)
                    is RatingIntent.SelectRating -> selectRating(it.star)
                    is RatingIntent.SelectReason -> {
                        // A reason outside the shown group, or tapped again, is cleared.
                        reason = if (it.reason == reason || it.reason !in reasonsFor(star)) NO_REASON_SELECTED else it.reason
                        // Example: at 4 stars, tapping 3 selects it, and tapping 3 again or
                        // tapping 8 clears it.
                        state.send(RatingState.ReasonChanged(reason))
                    }
                    is RatingIntent.Send -> send(it.comment, it.wantsReply, it.notThisDriver)
                }
            }
        }
    }

    private fun loadOrder(id: Int) {
        orderId = id
        orderDetailRepository.getOrderDetail(id).onEach {
            // Only success is used; the item is read from the repository and kept only if it is
            // the trip this load asked for.
            if (it != Resource.Success) return@onEach
            orderDetailRepository.orderItem?.takeIf { o -> o.orderId == id }?.let { o ->
                val address = listOf(o.pickupAddress.street, o.pickupAddress.city).filter { s -> s.isNotBlank() }.joinToString(", ")
                // A taxi number of "0" is sent empty, so the screen leaves it out.
                state.send(RatingState.OrderLoaded(address, o.taxiNumber.takeUnless { n -> n == "0" } ?: "", o.taxiModel))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Going from 5 to 2 stars moves from the good to the bad group and clears a good reason; both
     * states are sent so the view redraws group and highlight.
     */
    private suspend fun selectRating(newStar: Int) {
        if (newStar !in 1..5) return
        star = newStar
        if (reason !in reasonsFor(star)) reason = NO_REASON_SELECTED
        state.send(RatingState.RatingChanged(star, isGood(star)))
        state.send(RatingState.ReasonChanged(reason))
    }

    private suspend fun send(comment: String, wantsReply: Boolean, notThisDriver: Boolean) {
        // A reason is optional, but nothing is submitted without stars.
        if (star !in 1..5) {
            state.send(RatingState.NoRatingSelected)
            return
        }
        // Example: 2 stars, the switch on and comment " late " give NOT_THIS_DRIVER and late on
        // two lines; at 4 stars the note is dropped.
        val text = listOf(if (notThisDriver && !isGood(star)) NOT_THIS_DRIVER else "", comment.trim())
            .filter { it.isNotEmpty() }.joinToString("\n")
        ratingRepository.submitFeedback(orderId, star, reason, text, wantsReply).onEach {
            when (it) {
                Resource.Loading -> state.send(RatingState.Loading)
                is Resource.Error -> state.send(RatingState.Error(it.error))
                Resource.Success -> state.send(RatingState.FeedbackSent(ratingRepository.responsePoint))
            }
        }.launchIn(viewModelScope)
    }

    companion object {
        /** Reason codes in the order the reason views show them. */
        val GOOD_REASONS = 1..6
        val BAD_REASONS = 7..12
        const val NOT_THIS_DRIVER = "Not this driver again"

        fun isGood(star: Int) = star >= 4
        fun reasonsFor(star: Int) = when {
            // Without a valid star no reason fits, so every SelectReason clears it.
            star !in 1..5 -> IntRange.EMPTY
            isGood(star) -> GOOD_REASONS
            else -> BAD_REASONS
        }
    }
}
