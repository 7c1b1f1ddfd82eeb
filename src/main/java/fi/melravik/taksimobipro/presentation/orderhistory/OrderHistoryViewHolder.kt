/*
 * Holds the binding for one order row and offers setters that write the status text and colour,
 * the address and the date into its text views for each bound item.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import androidx.recyclerview.widget.RecyclerView
import fi.melravik.taksimobipro.databinding.ViewOrderListItemBinding

class OrderHistoryViewHolder(val binding: ViewOrderListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setStatus(status: String) {
        binding.textViewStatus.text = status
    }

    fun setStatusColor(statusColor: Int) = binding.textViewStatus.setTextColor(statusColor)

    fun setAddress(address: String) {
        binding.textViewAddress.text = address
    }
    fun setDate(dateString: String) {
        binding.textViewDate.text = dateString
    }
}
