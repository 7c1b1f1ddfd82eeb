/*
 * Wraps two backend calls as cold flows that each emit Loading, then Success or Error for every
 * response, and cache the mapped results in public fields. loadDispatchInfo stores the area in
 * dispatchArea and announces it through dispatchState, while checkAvailableTaxi stores taxi info
 * in currentTaxiInfo without any broadcast. Nothing is requested until a caller collects a
 * returned flow, and each collection calls the service again. The fields are written on whatever
 * context collects the flow, but listeners are notified on Dispatchers.Main.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.DispatchArea
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.local.TaxiInfo
import fi.melravik.taksimobipro.model.mapper.mapAddressModel
import fi.melravik.taksimobipro.model.mapper.mapDispatchInfo
import fi.melravik.taksimobipro.model.mapper.mapTaxiInfo
import fi.melravik.taksimobipro.model.network.request.DispatchInfoRequest
import fi.melravik.taksimobipro.model.network.request.TaxiInfoRequest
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DispatchInfoRepository(private val thService: THService, private val deviceId: String) {
    /**
     * Subscribers receive only the states sent after they subscribe, and a full buffer suspends
     * the sending coroutine rather than the flow.
     */
    val dispatchState = BroadcastChannel<DispatchState>(Channel.BUFFERED)
    var dispatchArea: DispatchArea? = null
    var currentTaxiInfo: TaxiInfo? = null

    fun loadDispatchInfo(street: String, city: String, latitude: Double, longitude: Double): Flow<Resource> {
        // The body is built once per call, so collecting the same flow twice resends identical
        // coordinates.
        val body = DispatchInfoRequest(street, city, latitude, longitude, deviceId)
        return flow {
            emit(Resource.Loading)
            thService.loadDispatchInfo(body).collect { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        try {
                            // A success with a null body emits nothing more, so the collector sees
                            // only Loading.
                            response.body?.let { dispatchInfoResponse ->
                                dispatchArea = mapDispatchInfo(dispatchInfoResponse)
                                // The field is assigned before the broadcast, so a listener
                                // reading dispatchArea sees the new area.
                                sendStateChange(DispatchState.DispatchAreaChanged)
                                emit(Resource.Success)
                            }
                        } catch (e: Exception) {
                            // A failure while mapping becomes an Error with the fixed status 418
                            // instead of ending the flow with an exception.
                            emit(Resource.Error(error = e.toString(), statusCode = 418))
                        }
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> emit(Resource.Error(
                            error = response.errorMessage, statusCode = response.statusCode))
                }
            }
        }
    }

    fun checkAvailableTaxi(address: AddressModel, carType: Int, extraService: List<Int>): Flow<Resource> {
        val addrReq = mapAddressModel(address)
        val body = TaxiInfoRequest(
                addrReq.street, addrReq.city, addrReq.latitude, addrReq.longitude,
                carType, extraService, deviceId)
        return flow {
            emit(Resource.Loading)
            thService.checkTaxiInfo(body).collect { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        try {
                            response.body?.let { taxiInfoResponse ->
                                if (taxiInfoResponse.queryStatus == 0) {
                                    currentTaxiInfo = mapTaxiInfo(taxiInfoResponse)
                                }
                                emit(Resource.Success)
                            }
                        } catch (e: Exception) {
                            emit(Resource.Error(error = e.toString(), statusCode = 418))
                        }
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> emit(Resource.Error(
                            error = response.errorMessage, statusCode = response.statusCode))
                }
            }
        }
    }

    private fun sendStateChange(state: DispatchState) {
        // The send runs in its own coroutine, so the flow never waits on listeners, and that
        // coroutine is tied to no lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            dispatchState.send(state)
        }
    }
}
