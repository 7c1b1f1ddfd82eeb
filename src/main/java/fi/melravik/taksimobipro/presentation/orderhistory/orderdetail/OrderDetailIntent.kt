/*
 * Lists the actions an order-detail screen can send. Fixed actions are singleton objects, while
 * loading an order by id and choosing a star rating are classes that carry that value.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail

sealed class OrderDetailIntent {

    object CancelOrder: OrderDetailIntent()
    object ReuseTrip: OrderDetailIntent()
    object ReusePickup: OrderDetailIntent()
    object SavePickup: OrderDetailIntent()
    object SaveDestination: OrderDetailIntent()
    class LoadOrderWithId(orderId: Int): OrderDetailIntent() {
        val orderId = orderId
    }
    class RatingClicked(star: Int): OrderDetailIntent() {
        val star = star
    }

}
