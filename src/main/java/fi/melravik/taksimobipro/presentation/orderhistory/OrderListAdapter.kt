/*
 * Fills each order-history row from a paged OrderItem, showing the pickup address, a status text
 * and colour, and a date line, all through ResourceUtils. Row identity and change detection come
 * from DIFF_CALLBACK. A tap on a row passes that order's id to the listener registered with
 * setOnOrderClicked.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import fi.melravik.taksimobipro.databinding.ViewOrderListItemBinding
import fi.melravik.taksimobipro.model.local.OrderItem
import fi.melravik.taksimobipro.utils.ResourceUtils
import java.util.Calendar
import javax.inject.Inject

class OrderListAdapter @Inject constructor(
    private val resourceUtils: ResourceUtils
): PagingDataAdapter<OrderItem, OrderHistoryViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays null until setOnOrderClicked is called, and the safe call on tap makes earlier taps do
     * nothing.
     */
    private var orderSelected: OnOrderSelected? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val binding = ViewOrderListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        // Paging returns null for a position that is not yet loaded, and such a row is left
        // unbound here.
        getItem(position)?.let { orderItem ->
            with(orderItem) {
                holder.run {
                    // A blank street shows the ride-pay title instead of an address; otherwise the
                    // text reads "street, city".
                    if(pickupAddress.street.isBlank()) {
                        setAddress(resourceUtils.getRidePayTitle())
                    }else {
                        setAddress("${pickupAddress.street}, ${pickupAddress.city}")
                    }
                    setStatus(resourceUtils.getOrderStatus(orderItem.orderStatus))
                    setStatusColor(resourceUtils.getOrderStatusColor(orderItem.orderStatus))
                    // A pre-order date wins over the submitted date and gets the pre-order label
                    // in front of it; with neither date the row shows an empty string.
                    val dateTime = when {
                        orderItem.preOrderDate != null -> {
                            val calendar = Calendar.getInstance().apply {
                                time = orderItem.preOrderDate
                            }
                            "${resourceUtils.getPreOrderAt()} ${resourceUtils.getPickupTimeFromDate(calendar)}"
                        }
                        orderItem.submittedDate != null -> {
                            val calendar = Calendar.getInstance().apply {
                                time = orderItem.submittedDate
                            }
                            resourceUtils.getPickupTimeFromDate(calendar)
                        }
                        else -> {
                            ""
                        }
                    }
                    setDate(dateTime)
                }
                // The listener is set again on every bind, so a recycled row reports the id of the
                // item it now shows.
                holder.itemView.setOnClickListener {
                    orderSelected?.select(orderItem.orderId)
                }
            }
        }
    }

    fun setOnOrderClicked(orderSelected: OnOrderSelected) {
        this.orderSelected = orderSelected
    }

}
