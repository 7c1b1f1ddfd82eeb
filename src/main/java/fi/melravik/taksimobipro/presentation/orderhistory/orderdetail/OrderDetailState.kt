/*
 * Lists every update an order-detail screen can receive: each loaded field of an order as its own
 * string-carrying state, option flags, review results, and cancel, reuse and save outcomes. The
 * classes are plain, not data classes, so two instances holding the same value are not equal.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail

sealed class OrderDetailState {

    object ErrorLoadingOrder: OrderDetailState()
    class PickupAvailable(address: String): OrderDetailState() {
        val address = address
    }
    class DestinationAvailable(address: String): OrderDetailState() {
        val address = address
    }
    class TimeAvailable(time: String): OrderDetailState() {
        val time = time
    }
    /**
     * The two flags are set on their own, so any mix of pickup and destination availability can be
     * reported at once.
     */
    class OptionAvailable(isPickupAvailable: Boolean, isDestinationAvailable: Boolean): OrderDetailState() {
        val isPickupAvailable = isPickupAvailable
        val isDestinationAvailable = isDestinationAvailable
    }
    class CarNumberDriverAvailable(number: String): OrderDetailState() {
        val number = number
    }
    class CarModelAvailable(carModel: String): OrderDetailState() {
        val carModel = carModel
    }
    class CarPhoneAvailable(carPhone: String): OrderDetailState() {
        val carPhone = carPhone
    }
    class MessageAvailable(message: String): OrderDetailState() {
        val message = message
    }
    class PaymentMethodAvailable(paymentMethod: String): OrderDetailState() {
        val paymentMethod = paymentMethod
    }
    class ReceiptNoteAvailable(note: String): OrderDetailState() {
        val note = note
    }
    object ReviewNotAvailable: OrderDetailState()
    /**
     * Carries a rating already given together with its message, while ReviewNotAvailable carries
     * nothing.
     */
    class ReviewAvailable(orderRating: Int, ratingMessage: String): OrderDetailState() {
        val orderRating = orderRating
        val ratingMessage = ratingMessage
    }
    /**
     * Pairs the chosen star with an order id, so the receiver knows which order the rating is for.
     */
    class ReviewSelected(star: Int, orderId: Int): OrderDetailState() {
        val star = star
        val orderId = orderId
    }
    object ReviewNotSubmitted: OrderDetailState()


    /**
     * Stages of a cancel action, from the option being offered through loading to success or
     * failure.
     */
    object CancelAvailable: OrderDetailState()
    object ErrorCancelOrder: OrderDetailState()
    object LoadingCancelOrder: OrderDetailState()
    object OrderCancelled: OrderDetailState()
    object Loading: OrderDetailState()

    /**
     * Results of reusing or saving an order's addresses, including the error raised when the
     * pickup is empty.
     */
    object TripCopied: OrderDetailState()
    object ErrorEmptyPickup: OrderDetailState()
    object PickupReused: OrderDetailState()
    object AddressSaved: OrderDetailState()

}
