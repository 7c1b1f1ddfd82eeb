/*
 * Messages from RatingActivity to RatingViewModel: load a trip, pick stars or a reason code, or
 * submit.
 */
package fi.melravik.taksimobipro.presentation.orderrating

sealed class RatingIntent {
    data class LoadOrder(val orderId: Int) : RatingIntent()
    data class SelectRating(val star: Int) : RatingIntent()
    data class SelectReason(val reason: Int) : RatingIntent()
    data class Send(val comment: String, val wantsReply: Boolean, val notThisDriver: Boolean) : RatingIntent()
}
