/*
 * Places, refreshes and cancels taxi orders and pays rides through THService, and keeps a copy of
 * each order in the local OrderDAO store. Each network method builds its request right away from
 * deviceId and the current appSettings.sessionId. It then returns a cold Flow that emits
 * Resource.Loading and, in most cases, Success or Error, depending on whether the response is
 * ApiSuccessResponse, ApiEmptyResponse or ApiErrorResponse. Successful sends, refreshes and
 * cancels also publish an OrderFlowState on the shared broadcast channel through sendStateChange,
 * so listeners learn of state changes apart from the returned flow.
 */
package fi.melravik.taksimobipro.repository

import com.here.sdk.core.GeoCoordinates

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.database.order.OrderDAO
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.PaymentItem
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.database.OrderEntry
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.local.OrderInfo
import fi.melravik.taksimobipro.model.local.RidePayStatus
import fi.melravik.taksimobipro.model.mapper.mapAddressModel
import fi.melravik.taksimobipro.model.mapper.mapOrderInfo
import fi.melravik.taksimobipro.model.mapper.mapOrderUpdate
import fi.melravik.taksimobipro.model.mapper.mapRidePay
import fi.melravik.taksimobipro.model.mapper.mapSingleOrderEntity
import fi.melravik.taksimobipro.model.mapper.mapSingleOrderEntry
import fi.melravik.taksimobipro.model.network.request.OrderInfoRequest
import fi.melravik.taksimobipro.model.network.request.OrderRequest
import fi.melravik.taksimobipro.model.network.request.RidePayRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * deviceId and appSettings.sessionId go into every request; the session id is read each time a
 * method is called, not when its flow is collected.
 */
class OrderRepository(
    private val thService: THService,
    private val appSettings: AppSettings,
    private val orderDAO: OrderDAO,
    private val deviceId: String,
) {
    /**
     * Shared feed of order state changes; with BUFFERED capacity, send suspends only when the
     * buffer is full, and a subscriber receives only the states sent after it opened its
     * subscription.
     */
    val orderFlowState: BroadcastChannel<OrderFlowState> = BroadcastChannel(Channel.BUFFERED)

    /**
     * Set only by doRidePay when a success response has a body; it stays null until then and
     * otherwise keeps the last value.
     */
    var ridePayStatus: RidePayStatus? = null

    /**
     * Maps the DAO's first pre-order into an OrderEntry, or returns null when the DAO has none.
     */
    suspend fun getNextPreOrder() = orderDAO.getFirstPreOrder()?.let(::mapSingleOrderEntry)

    fun sendOrder(
        pickupAddress: AddressModel,
        destinationAddress: AddressModel?,
        preOrderTime: Date?,
        carType: Int,
        driverMessage: String?,
        paymentItem: PaymentItem,
        receiptNote: String,
        additionalServices: List<Int>?,
        pushDeviceToken: String,
        fixedPrice: Double?,
        fixedPriceToken: String?,
        transactionId: String,
    ): Flow<Resource> {

        // Built once per call, so the submitted timestamp is the call time, and every collection
        // of the returned flow reuses the same timestamp and transactionId.
        val orderRequest = OrderRequest(
            deviceId = deviceId,
            sessionId = appSettings.sessionId,
            pickUpAddress = mapAddressModel(pickupAddress),
            destinationAddress = destinationAddress?.let(::mapAddressModel),
            submitted = Calendar.getInstance().time,
            preOrderTime = preOrderTime,
            carType = carType,
            message = driverMessage,
            paymentMethod = paymentItem.method.ordinal,
            cardId = paymentItem.cardId,
            receiptNote = receiptNote,
            additionalServices = additionalServices,
            pushDeviceToken = pushDeviceToken,
            fixedPrice = fixedPrice,
            fixedPriceToken = fixedPriceToken,
            transactionId = transactionId
        )

        // The flow is cold, so each collection calls thService.sendOrder again, which may store
        // and announce the order a second time.
        return flow {

            emit(Resource.Loading)

            thService.sendOrder(orderRequest).collect(FlowCollector { apiResponse ->
                when (apiResponse) {
                    is ApiSuccessResponse -> {

                        try {
                            //check for nullable
                            apiResponse.body ?: return@FlowCollector

                            val currentOrderInfo = mapOrderInfo(apiResponse.body)

                            // Immediate order: sendStateChange returns as soon as it has launched
                            // its coroutine, so the DAO insert below does not wait for listeners
                            // to receive OrderStarted.
                            if (preOrderTime == null) {
                                sendStateChange(
                                    OrderFlowState.OrderStarted(
                                        apiResponse.body.orderId,
                                        pickupAddress,
                                        destinationAddress
                                    )
                                )
                                addOrderToDataSource(currentOrderInfo, orderRequest, paymentItem)
                            } else {
                                // Pre-orders replace the status mapped from the server with
                                // PreorderPending before storing, and PreOrderAdded is published
                                // only after the insert has finished.
                                currentOrderInfo.orderStatus = OrderStatus.PreorderPending
                                addOrderToDataSource(currentOrderInfo, orderRequest, paymentItem)
                                sendStateChange(OrderFlowState.PreOrderAdded)
                            }

                            // Any exception from mapping or storage is caught below and turned
                            // into Resource.Error with the exception text and code 418, so the
                            // flow itself does not fail.
                            emit(Resource.Success)
                        } catch (e: Exception) {
                            emit(
                                Resource.Error(
                                    e.toString(),
                                    418
                                )
                            )
                        }
                    }
                    is ApiEmptyResponse -> {
                        // An empty response counts as success but stores nothing and publishes no
                        // state.
                        emit(Resource.Success)
                    }
                    is ApiErrorResponse -> {
                        // Server errors pass their message and status code through unchanged.
                        emit(
                            Resource.Error(
                                apiResponse.errorMessage,
                                apiResponse.statusCode
                            )
                        )

                    }
                }
            })
        }
    }

    /**
     * Builds the stored entry from two sources: the server's id, status and waiting time, and the
     * request's dates, car type, message, payment and addresses.
     */
    private suspend fun addOrderToDataSource(
        currentOrderInfo: OrderInfo,
        orderRequest: OrderRequest,
        paymentItem: PaymentItem
    ) {

        val orderEntry = OrderEntry().apply {
            orderId = currentOrderInfo.orderId
            orderStatus = currentOrderInfo.orderStatus
            submittedDate = orderRequest.submitted
            preorderDate = orderRequest.preOrderTime
            carType = CarType.fromInt(orderRequest.carType)
            maxSearchTime = currentOrderInfo.taxiWaitingTime
            extraMessage = orderRequest.message
            // Uses the item's name when a method is set and the name is non-empty, otherwise
            // displayName.
            paymentMethodName = if (paymentItem.method != null && !paymentItem.name.isNullOrEmpty())
                paymentItem.name else paymentItem.displayName
            // Pay-in-taxi orders store -1 as paymentId in place of a card id.
            paymentId =
                if (paymentItem.method == PaymentMethods.PAY_IN_TAXI) -1 else paymentItem.cardId
            paymentNote = orderRequest.receiptNote
            pickupStreet = orderRequest.pickUpAddress.street
            pickupCity = orderRequest.pickUpAddress.city
            pickupLocation =
                GeoCoordinates(orderRequest.pickUpAddress.latitude, orderRequest.pickUpAddress.longitude)
            // Without a destination, the destination fields keep the OrderEntry defaults.
            orderRequest.destinationAddress?.let {
                destinationStreet = it.street
                destinationCity = it.city
                destinationLocation = GeoCoordinates(it.latitude, it.longitude)
            }
            // A missing or non-positive fixed price is stored as 0.0; for example -5.0 becomes
            // 0.0, while 12.5 stays 12.5.
            fixedPrice = orderRequest.fixedPrice?.takeIf { it > 0 } ?: 0.0
        }
        orderDAO.addOrder(mapSingleOrderEntity(orderEntry))
    }

    /**
     * Refreshes an order: writes the server's info into the stored row, reads the row back, and
     * publishes stored addresses together with live taxi data.
     */
    fun updateCurrentOrder(orderId: Int): Flow<Resource> {
        val orderInfoRequest =
            OrderInfoRequest(
                deviceId = deviceId,
                sessionId = appSettings.sessionId,
                orderId = orderId
            )

        return flow {
            emit(Resource.Loading)

            thService.getOrderInfo(orderInfoRequest).collect(FlowCollector { apiResponse ->

                when (apiResponse) {
                    is ApiSuccessResponse -> {
                        try {
                            //check for nullable
                            apiResponse.body ?: return@FlowCollector

                            // The update must run before the read below so that the entry reflects
                            // the server's latest values.
                            orderDAO.updateOrder(
                                mapOrderUpdate(
                                    orderId,
                                    apiResponse.body
                                )
                            )

                            // If no row exists for orderId, !! throws, and the catch below reports
                            // it as Error 418.
                            val orderEntry = mapSingleOrderEntry(orderDAO
                                .getOrderById(orderId)!!)

                            // Formats as street, " ," and city; for example street S and city C
                            // give "S ,C", and a null field is printed as "null".
                            val takeAddress =
                                "${orderEntry.pickupStreet} ," + "${orderEntry.pickupCity}"

                            // The destination text is an empty string unless both street and city
                            // are stored.
                            val destAddress =
                                if (orderEntry.destinationStreet != null &&
                                    orderEntry.destinationCity != null
                                ) {
                                    "${orderEntry.destinationStreet} ," + "${orderEntry.destinationCity}"
                                } else ""

                            // Status, taxi position and car details come from the response; the
                            // addresses and locations come from the stored entry.
                            sendStateChange(
                                OrderFlowState.OrderInProgress(
                                    orderId = orderId,
                                    pickupAddress = takeAddress,
                                    destinationAddress = destAddress,
                                    pickupLocation = orderEntry.pickupLocation,
                                    destinationLocation = orderEntry.destinationLocation,
                                    orderStatus = OrderStatus.fromInt(apiResponse.body.orderStatus),
                                    taxiLatitude = apiResponse.body.latitude,
                                    taxiLongitude = apiResponse.body.longitude,
                                    taxiColor = apiResponse.body.carColour,
                                    taxiModel = apiResponse.body.carModel,
                                    taxiNumber = apiResponse.body.taxiNumber,
                                    taxiPhone = apiResponse.body.taxiPhone
                                )
                            )

                            emit(Resource.Success)
                        } catch (e: Exception) {
                            emit(
                                Resource.Error(
                                    e.toString(),
                                    418
                                )
                            )
                        }
                    }
                    is ApiEmptyResponse -> {
                        emit(Resource.Success)
                    }
                    is ApiErrorResponse -> {
                        emit(
                            Resource.Error(
                                apiResponse.errorMessage,
                                apiResponse.statusCode
                            )
                        )

                    }
                }
            })
        }
    }

    /**
     * Returns the first unfinished order, in the DAO's list order, that is either immediate or has
     * a pre-order time already in the past; future pre-orders are skipped, and null means none
     * qualifies.
     */
    suspend fun getUnfinishedOrder(): OrderEntry? =
        orderDAO.getUnfinishedOrder().firstOrNull {
            it.preOrderDate == null ||
                    it.preOrderDate!!.before(Calendar.getInstance().time)
        }?.let(::mapSingleOrderEntry)

    /**
     * Cancels on the server, stores whatever status the server returns, then publishes
     * OrderCanceled.
     */
    fun cancelCurrentOrder(orderId: Int): Flow<Resource> {

        val orderInfoRequest =
            OrderInfoRequest(
                deviceId = deviceId,
                sessionId = appSettings.sessionId,
                orderId = orderId
            )

        return flow {
            emit(Resource.Loading)

            thService.cancelOrder(orderInfoRequest).collect(FlowCollector { apiResponse ->
                when (apiResponse) {
                    is ApiSuccessResponse -> {

                        try {
                            //check for nullable
                            apiResponse.body ?: return@FlowCollector

                            // The stored status comes from the response, so it is whatever the
                            // server reports after the cancel request.
                            orderDAO.updateOrderStatus(
                                orderId,
                                OrderStatus.fromInt(apiResponse.body.orderStatus)
                            )
                            sendStateChange(OrderFlowState.OrderCanceled)

                            emit(Resource.Success)
                        } catch (e: Exception) {
                            emit(
                                Resource.Error(
                                    e.toString(),
                                    418
                                )
                            )
                        }
                    }
                    is ApiEmptyResponse -> {
                        // An empty response is reported as success without changing the stored
                        // status or publishing a state.
                        emit(Resource.Success)
                    }
                    is ApiErrorResponse -> {
                        emit(
                            Resource.Error(
                                apiResponse.errorMessage,
                                apiResponse.statusCode
                            )
                        )

                    }
                }
            })
        }
    }

    /**
     * Not suspending, so the DAO call runs on the caller's thread.
     */
    fun updateOrderCalendar(orderId: Int, eventId: Long) {
        orderDAO.updateOrderCalendar(orderId, eventId)
    }

    fun doRidePay(
        latitude: Double,
        longitude: Double,
        carNumber: String,
        cardId: Int,
        transactionId: String
    ): Flow<Resource> {
        // Arguments are positional, so their order must match the RidePayRequest constructor.
        val ridePayRequest =
            RidePayRequest(
                deviceId,
                appSettings.sessionId,
                carNumber,
                cardId,
                2,
                latitude,
                longitude,
                transactionId
            )
        return flow {
            emit(Resource.Loading)
            // Like the other flows, each collection sends the payment request again.
            thService.doRidePay(ridePayRequest).collect(FlowCollector { apiResponse ->
                when (apiResponse) {
                    is ApiSuccessResponse -> {
                        try {
                            //check for nullable
                            apiResponse.body?.let {
                                // The status is cached before Success is emitted, so a collector
                                // that reads ridePayStatus on Success sees the new value; a null
                                // body emits nothing after Loading.
                                ridePayStatus = mapRidePay(apiResponse.body, carNumber)

                                emit(Resource.Success)
                            }
                        } catch (e: Exception) {
                            emit(
                                Resource.Error(
                                    e.toString(),
                                    418
                                )
                            )
                        }
                    }
                    is ApiEmptyResponse -> {
                        // An empty response reports success but leaves ridePayStatus as it was,
                        // which may be null or from an earlier payment.
                        emit(Resource.Success)
                    }
                    is ApiErrorResponse -> {
                        emit(
                            Resource.Error(
                                apiResponse.errorMessage,
                                apiResponse.statusCode
                            )
                        )

                    }
                }
            })
        }
    }

    /**
     * True when the DAO returns at least one active order.
     */
    suspend fun hasActiveOrder() = orderDAO.getActiveOrder().isNotEmpty()

    /**
     * Runs the send in a coroutine on GlobalScope's main dispatcher, which is not tied to any
     * caller's lifecycle; if the buffer is full, that coroutine waits instead of the repository
     * method.
     */
    private fun sendStateChange(orderFlowState: OrderFlowState) {
        GlobalScope.launch(Dispatchers.Main) {
            this@OrderRepository.orderFlowState.send(orderFlowState)
        }
    }
}
