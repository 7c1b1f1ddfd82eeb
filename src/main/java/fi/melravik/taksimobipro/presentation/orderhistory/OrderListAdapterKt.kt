/*
 * Matches old and new order rows for the paging adapter: a row counts as the same item only when
 * both its id and status match, and full equality decides whether it is rebound.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import androidx.recyclerview.widget.DiffUtil
import fi.melravik.taksimobipro.model.local.OrderItem

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderItem>() {

    override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
        return oldItem.orderId == newItem.orderId && oldItem.orderStatus == newItem.orderStatus
    }

    override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem
}
