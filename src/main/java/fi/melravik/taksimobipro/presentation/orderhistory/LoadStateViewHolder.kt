/*
 * Renders the paging footer row from a Paging LoadState by toggling an error text, a progress
 * indicator and a show-all text, so that at most one of them is visible.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import fi.melravik.taksimobipro.databinding.ViewLoadStateBinding

class LoadStateViewHolder(
    private val binding: ViewLoadStateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState) {
        when (loadState) {
            is LoadState.NotLoading -> {
                binding.textViewError.visibility = View.GONE
                binding.progressLoad.visibility = View.GONE
                binding.textViewShowAll.apply {
                    // The show-all text appears only after paging reports no further pages. While
                    // more pages may follow, the idle footer stays blank.
                    visibility = if (loadState.endOfPaginationReached) View.VISIBLE
                    else View.GONE
                }
            }
            LoadState.Loading -> {
                binding.textViewError.visibility = View.GONE
                binding.progressLoad.visibility = View.VISIBLE
                binding.textViewShowAll.visibility = View.GONE
            }
            is LoadState.Error -> {
                binding.textViewError.visibility = View.VISIBLE
                binding.progressLoad.visibility = View.GONE
                binding.textViewShowAll.visibility = View.GONE
            }
        }
    }
}
