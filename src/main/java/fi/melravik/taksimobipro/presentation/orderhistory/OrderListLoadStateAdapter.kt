/*
 * Paging footer adapter whose rows are inflated from ViewLoadStateBinding and filled by
 * LoadStateViewHolder.bind.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import fi.melravik.taksimobipro.databinding.ViewLoadStateBinding
import javax.inject.Inject

/**
 * Footer of the order list: loading, error and, once no more pages exist, the end-of-list row that
 * LoadStateViewHolder shows for NotLoading with endOfPaginationReached.
 */
class OrderListLoadStateAdapter @Inject constructor() : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(ViewLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * The base adapter shows a row only for Loading or Error. Also showing one when
     * endOfPaginationReached keeps a row once the list is finished, so NotLoading(true) yields one
     * footer item while NotLoading(false) yields none.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
}
