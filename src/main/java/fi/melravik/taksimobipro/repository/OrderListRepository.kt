/*
 * Pages order history from THService in offsets of 15 for the Paging library, and also offers
 * flows that fetch the first history page and the active orders, reporting progress as Resource
 * values. Each successful history load, paged or initial, appends its mapped items to the shared
 * itemList, while listActiveOrder replaces activeOrderList. Both flows emit Loading first, then
 * one result for each response collected from the service.
 */
package fi.melravik.taksimobipro.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.database.OrderEntry
import fi.melravik.taksimobipro.model.local.OrderItem
import fi.melravik.taksimobipro.model.mapper.mapListActiveOrder
import fi.melravik.taksimobipro.model.mapper.mapListOrderDetail
import fi.melravik.taksimobipro.model.network.request.HistoryRequest
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderListRepository(
    private val thService: THService,
    private val appSettings: AppSettings,
    private val deviceId: String,
) :
    PagingSource<Int, OrderItem>() {


    /**
     * Grows with each successful history load and is emptied only by removeOrder.
     */
    var itemList: ArrayList<OrderItem> = arrayListOf()
    var activeOrderList: List<OrderEntry> = emptyList()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItem> {
        return try {
            // The key is an item offset, not a page number; a null key on the first load means
            // offset 0.
            val nextPage = params.key ?: 0
            val historyRequest = HistoryRequest(
                deviceId,
                appSettings.sessionId,
                nextPage
            )
            val response = thService.fetchHistory(historyRequest)
            val items = mapListOrderDetail(response)
            itemList.addAll(items)

            // Keys step by 15, so loading offset 30 gives prevKey 15 and nextKey 45. Offset 0 has
            // no previous page, and an empty result ends paging.
            LoadResult.Page(
                items,
                prevKey = if (nextPage == 0) null else nextPage - 15,
                nextKey = if (items.isEmpty()) null else nextPage + 15
            )

        } catch (e: Exception) {
            // Any exception, from the network call or from mapping, is handed to Paging as an
            // error page.
            return LoadResult.Error(e)
        }

    }

    fun loadInitialHistory(): Flow<Resource> {
        val historyRequest =
            HistoryRequest(deviceId, appSettings.sessionId, 0)
        return flow {
            emit(Resource.Loading)
            thService.fetchInitialHistory(historyRequest).collect { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        try {
                            // A null body emits nothing for this response, so the collector sees
                            // only Loading.
                            response.body?.let {
                                itemList.addAll(mapListOrderDetail(it))
                                emit(Resource.Success)
                            }
                        } catch (e: Exception) {
                            // Mapping failures are reported with the fixed code 418 rather than a
                            // status from the response.
                            emit(Resource.Error(e.toString(), 418))

                        }
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> emit(
                        Resource.Error(
                            response.errorMessage,
                            response.statusCode
                        )
                    )
                }
            }

        }
    }

    fun removeOrder() {
        itemList.clear()
    }

    /**
     * Recovers the offset of the page closest to the anchor. A page with prevKey 15 refreshes from
     * 30, and the first page (prevKey null, nextKey 15) refreshes from 0.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(15) ?: page.nextKey?.minus(15)
            }
        }
    }


    fun listActiveOrder(): Flow<Resource> = flow {
        emit(Resource.Loading)
        thService.listActiveOrder(
            LoggedInBaseRequest(
                appSettings.sessionId,
                deviceId
            )
        ).collect { activeOrders ->
            when (activeOrders) {
                is ApiSuccessResponse -> {
                    try {
                        activeOrders.body?.let {
                            // This assignment replaces the previous list, so it holds only the
                            // latest response.
                            activeOrderList = mapListActiveOrder(it)
                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))

                    }
                }
                is ApiEmptyResponse -> emit(Resource.Success)
                is ApiErrorResponse -> emit(
                    Resource.Error(
                        activeOrders.errorMessage,
                        activeOrders.statusCode
                    )
                )
            }
        }

    }

}
