/*
 * Exposes order history as a paged flow, loading 15 orders both at first and per page, with the
 * repository serving as the paging source. cachedIn keeps loaded pages in viewModelScope, so
 * collecting the flow again reuses them instead of reloading.
 */
package fi.melravik.taksimobipro.presentation.orderhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.local.OrderItem
import fi.melravik.taksimobipro.repository.OrderListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class OrderListViewModel @Inject constructor(
    private val orderListRepository: OrderListRepository
): ViewModel() {

    val orderItemList: Flow<PagingData<OrderItem>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            initialLoadSize = 15
        ),
        pagingSourceFactory = { orderListRepository }
    ).flow.cachedIn(viewModelScope)

}
