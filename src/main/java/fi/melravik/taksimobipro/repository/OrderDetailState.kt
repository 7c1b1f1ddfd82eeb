/*
 * Events sent on the order-detail repository's orderDetailState channel.
 */
package fi.melravik.taksimobipro.repository

sealed class OrderDetailState {
    object OrderStatusChanged : OrderDetailState()
}
