// Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (paging-runtime is not served): a
// RecyclerView adapter presenting PagingData through paging-common's PagingDataPresenter. A refresh
// is diffed with the item callback; other page events redraw the list.
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            if (event is PagingDataEvent.Refresh) diff(event.previousList, event.newList).dispatchUpdatesTo(this@PagingDataAdapter)
            else notifyDataSetChanged()
        }
    }

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** The item at the position, or null for a placeholder; also tells paging which item is shown. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount() = presenter.size
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    /** This adapter followed by a footer showing the append load state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    /**
     * The diff runs on the presenter's dispatcher, whereas the library's adapter takes a separate
     * worker dispatcher for it, Dispatchers.Default unless another is given.
     */
    private fun diff(old: PlaceholderPaddedList<T>, new: PlaceholderPaddedList<T>) = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(o: Int, n: Int) = same(old.at(o), new.at(n), diffCallback::areItemsTheSame)
        override fun areContentsTheSame(o: Int, n: Int) = same(old.at(o), new.at(n), diffCallback::areContentsTheSame)
    })

    private fun same(a: T?, b: T?, test: (T, T) -> Boolean) = if (a == null || b == null) a == null && b == null else test(a, b)

    private fun PlaceholderPaddedList<T>.at(i: Int): T? = (i - placeholdersBefore).let { if (it in 0 until dataCount) getItem(it) else null }
}
