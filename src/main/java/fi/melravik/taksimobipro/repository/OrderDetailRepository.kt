/*
 * Fetches one order's details from the service as a cold Flow of Resource values and applies a
 * successful result locally. The mapped OrderItem is kept in orderItem, the order's status is
 * written through orderDAO, and an OrderStatusChanged event goes out on orderDetailState.
 * Collectors see Loading first, then one value for each service response.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.database.order.OrderDAO
import fi.melravik.taksimobipro.model.database.OrderEntry
import fi.melravik.taksimobipro.model.local.OrderItem
import fi.melravik.taksimobipro.model.mapper.mapSingleOrderDetail
import fi.melravik.taksimobipro.model.network.request.OrderInfoRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class OrderDetailRepository(
    private val thService: THService,
    private val appSettings: AppSettings,
    private val orderDAO: OrderDAO,
    private val deviceId: String
) {

    internal var orderItem: OrderItem? = null

    val orderDetailState = BroadcastChannel<OrderDetailState>(Channel.BUFFERED)

    fun getOrderDetail(orderId: Int): Flow<Resource> {

        // Built when getOrderDetail is called, so the session id is read at that moment, not when
        // the flow is later collected.
        val orderInfoRequest = OrderInfoRequest(
            deviceId = deviceId,
            sessionId = appSettings.sessionId,
            orderId = orderId
        )

        // Cold flow: each collection sends a fresh request and emits Loading again.
        return flow {
            emit(Resource.Loading)

            thService.fetchOrderDetail(
                requestData = orderInfoRequest
            ).collect { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        try {
                            // A success with no body skips this response without emitting, so the
                            // collector may see only Loading.
                            val data = response.body ?: return@collect
                            orderItem = mapSingleOrderDetail(data)

                            val newOrderStatus = OrderEntry.OrderStatus.fromInt(data.orderStatus)
                            orderDAO.updateOrderStatus(orderId, newOrderStatus)

                            sendStateChange(OrderDetailState.OrderStatusChanged)
                            emit(Resource.Success)
                        } catch (e: Exception) {
                            // Any failure in mapping, status conversion or the database write
                            // becomes Error with code 418, and orderItem may already hold the new
                            // value.
                            emit(Resource.Error(e.toString(), 418))
                        }
                    }
                    is ApiEmptyResponse -> {
                        emit(Resource.Success)
                    }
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

    private fun sendStateChange(newState: OrderDetailState) {
        // Sends from a new coroutine, so the flow does not wait for the channel to accept the
        // event.
        GlobalScope.launch(Dispatchers.Main) {
            orderDetailState.send(newState)
        }
    }


}
