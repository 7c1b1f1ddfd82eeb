/*
 * Fetches the price list and trip price estimates from the service, turning each call into a flow
 * that emits Loading and then one Success or Error for each response the service flow delivers.
 * Successful bodies are mapped to model objects, kept on the repository (the price list is also
 * saved to AppSettings), and a PriceState event is broadcast on priceState. Events are sent from
 * coroutines launched on the main dispatcher, so listeners get them after the mapping code has
 * moved on. Each request reads the session id when the function is called, not when its flow is
 * collected.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.PriceEntry
import fi.melravik.taksimobipro.model.PriceEstimateEntry
import fi.melravik.taksimobipro.model.mapper.mapPriceEntry
import fi.melravik.taksimobipro.model.mapper.mapPriceEstimateEntry
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.model.network.request.PriceEstimateRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PriceRepository(
    val thService: THService,
    val appSettings: AppSettings,
    val deviceId: String,
) {

    /**
     * Backing field assigned only through the priceEstimateEntry setter, so every change is
     * broadcast.
     */
    private var _priceEstimateEntry: PriceEstimateEntry? = null
    var priceEstimateEntry: PriceEstimateEntry?
        get() = _priceEstimateEntry
        set(value) {
            _priceEstimateEntry = value
            // Assigning null also broadcasts EstimateChanged(null).
            sendStateChange(PriceState.EstimateChanged(value))
        }

    /**
     * Buffered broadcast channel: each subscriber gets only the events sent after it subscribed.
     */
    val priceState = BroadcastChannel<PriceState>(Channel.BUFFERED)

    /**
     * Holds a default PriceEntry until getPrice maps a successful body.
     */
    var priceEntry = PriceEntry()

    fun getPrice(): Flow<Resource> {

        val priceRequest = LoggedInBaseRequest(sessionId = appSettings.sessionId,
            deviceId = deviceId)

        return flow {

            emit(Resource.Loading)

            thService.getPrices(priceRequest).collect { response ->

                when (response) {
                    is ApiSuccessResponse -> {
                        // Stays false when the body is null, so a success without a body emits
                        // nothing after Loading.
                        var mapped = false
                        try {
                            response.body?.let {
                                priceEntry = mapPriceEntry(it)

                                appSettings.priceEntry = priceEntry
                                sendStateChange(PriceState.PriceEntryChanged)
                                mapped = true
                            }
                        } catch (e: Exception) {
                            // A mapping or saving failure is reported with the exception text and
                            // code 418; mapped is set last in the block, so Success is not emitted
                            // too.
                            emit(Resource.Error(e.toString(), 418))
                        }
                        if (mapped) emit(Resource.Success)
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> emit(Resource.Error(response.errorMessage,
                        response.statusCode))
                }
            }
        }
    }

    fun getPriceEstimate(
        pickupLat: Double,
        pickupLon: Double,
        destinationLat: Double,
        destinationLon: Double,
        discountCode: String = "",
        carType: CarType = CarType.ANY_CAR,
        preOrderDate: Date?,
    ): Flow<Resource> {

        val priceEstimateRequest = PriceEstimateRequest(deviceId = deviceId,
            sessionId = appSettings.sessionId,
            pickupLat = pickupLat,
            pickupLong = pickupLon,
            destLat = destinationLat,
            destLong = destinationLon,
            carType = carType.typeAsInt,
            preOrderTime = preOrderDate,
            discountCode = discountCode)


        return flow {

            emit(Resource.Loading)

            thService.getPriceEstimate(priceEstimateRequest).collect { response ->

                when (response) {
                    is ApiSuccessResponse -> {
                        var mapped = false
                        try {
                            response.body?.let {

                                // Goes through the property setter, which broadcasts
                                // EstimateChanged for the new estimate.
                                priceEstimateEntry = mapPriceEstimateEntry(it)

                                mapped = true
                            }
                        } catch (e: Exception) {
                            emit(Resource.Error(e.toString(), 418))
                        }
                        if (mapped) emit(Resource.Success)

                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> emit(Resource.Error(response.errorMessage,
                        response.statusCode))
                }
            }
        }
    }

    fun sendStateChange(newState: PriceState) {

        // The setter cannot call the suspending send directly, so sending is moved into a
        // coroutine; this also keeps a full buffer from blocking the caller.
        GlobalScope.launch(Dispatchers.Main) {
            priceState.send(newState)
        }
    }
}
