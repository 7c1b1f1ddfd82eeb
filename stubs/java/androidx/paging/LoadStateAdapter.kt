// Stand-in for androidx.paging:paging-runtime's LoadStateAdapter (paging-runtime is not served): a
// RecyclerView adapter with one row for a load state that is shown (Loading or Error by default).
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike paging-runtime's class, this stub has no getStateViewType to override, so every row keeps
 * RecyclerView's default view type.
 */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field == value) return
            val before = displayLoadStateAsItem(field)
            val after = displayLoadStateAsItem(value)
            field = value
            when {
                before && !after -> notifyItemRemoved(0)
                !before && after -> notifyItemInserted(0)
                before && after -> notifyItemChanged(0)
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH
    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)
    open fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading || loadState is LoadState.Error

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent, loadState)
    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)
    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0
}
