/*
 * Shows the order history as a vertical paged list with a load-state footer and opens a detail
 * screen when a row is picked. onCreate inflates the layout, wires up the list and starts two
 * coroutines. One passes the view model's paging data into the injected adapter. The other watches
 * the adapter's load states and swaps in an empty-history view or an error dialog. The activity
 * registers itself as the adapter's OnOrderSelected listener, so row taps come back through
 * select.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivityOrderListBinding
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity
import fi.melravik.taksimobipro.utils.DialogAnimation
import fi.melravik.taksimobipro.utils.DialogUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity(), OnOrderSelected {
    private lateinit var binding: ActivityOrderListBinding
    @Inject
    lateinit var orderAdapter: OrderListAdapter
    @Inject
    lateinit var orderLoadStateAdapter: OrderListLoadStateAdapter
    internal val viewModel: OrderListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupOrderList()
        observeListState()
        observeOrderListUpdate()
    }

    override fun select(orderId: Int) {
        Intent(this, OrderDetailActivity::class.java).apply {
            // The id travels under the extra key "orderId", which the receiving screen has to use
            // to read it.
            putExtra("orderId", orderId)
            startActivity(this)
        }
        // This runs after startActivity so that the slide animation applies to this transition.
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
    }

    private fun setupView() {
        binding.toolbarHistory.titleTextView.text = getString(R.string.trips)
        binding.toolbarHistory.topBarLeftImage.setOnClickListener {
            finish()
        }
    }

    private fun observeListState() {
        lifecycleScope.launchWhenCreated {
            orderAdapter.loadStateFlow.collectLatest { loadState ->
                when (val refresh = loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // Empty means the refresh finished, append has no more pages and the
                        // adapter holds zero items. For example, a first page of 0 orders with no
                        // next page hides the list.
                        val isEmptyList = loadState.append.endOfPaginationReached &&
                                orderAdapter.itemCount < 1
                        if (isEmptyList) showEmptyHistory()
                    }
                    LoadState.Loading -> {
                        // nothing to show while the first page is loading
                    }
                    is LoadState.Error -> {
                        // A refresh error keeps any rows already shown. Only an empty adapter
                        // leads to the failure dialog.
                        val isEmptyHistory = orderAdapter.itemCount < 1
                        if (isEmptyHistory) showErrorHistory()
                    }
                }
            }
        }
    }

    private fun observeOrderListUpdate() {
        lifecycleScope.launchWhenCreated {
            viewModel.orderItemList.collect {
                // Each PagingData emitted by the view model replaces the adapter's content through
                // submitData.
                orderAdapter.submitData(it)
            }
        }
    }

    private fun setupOrderList() {
        binding.recyclerViewOrderList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val itemDecoration: RecyclerView.ItemDecoration =
                DividerItemDecoration(context, RecyclerView.VERTICAL)
            addItemDecoration(itemDecoration)
            // withLoadStateFooter wraps both adapters so that the footer shows the append load
            // state below the order rows.
            adapter = orderAdapter.withLoadStateFooter(orderLoadStateAdapter)
        }
        orderAdapter.setOnOrderClicked(this)
    }

    internal fun showEmptyHistory() {
        binding.recyclerViewOrderList.visibility = View.GONE
        binding.layoutNoOrder.visibility = View.VISIBLE
    }

    internal fun showErrorHistory() {
        val message = getString(R.string.error_loading_order)
        // The dialog's action finishes the activity rather than leaving an empty list on screen.
        DialogUtil.showAnimationDialogWithAction(this, message, DialogAnimation.FAIL) {
            finish()
        }
    }
}
