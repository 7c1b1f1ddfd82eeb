/*
 * A callback that passes a chosen order's numeric id to a listener.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

interface OnOrderSelected {
    fun select(orderId: Int)
}
