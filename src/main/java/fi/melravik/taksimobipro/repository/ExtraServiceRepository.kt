/*
 * Keeps the extra services offered for an address and the user's selected service ids, loading
 * services through THService and broadcasting a change event. A reload marks every entry whose id
 * is in selectedServices, so the selection carries across loads. setSelectedServices copies the
 * isSelected flags back into selectedServices. resetExtraServices restores the stored defaults,
 * and setDefaultService saves the current flags as defaults.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.ExtraService
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.mapper.mapListExtraService
import fi.melravik.taksimobipro.model.network.request.ExtraServicesRequest
import fi.melravik.taksimobipro.model.network.request.RequestAddress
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

class ExtraServiceRepository(
    private val thService: THService,
    private val appSettings: AppSettings,
    private val deviceId: String) {

    /**
     * Subscribers get ExtraServiceChanged after each successful load and each setSelectedServices
     * call.
     */
    val extraServiceState = BroadcastChannel<ExtraServiceState>(Channel.BUFFERED)
    var selectedServices: List<Int> = appSettings.getDefaultExtraServices()
    var extraServices: List<ExtraService> = emptyList()

    /**
     * Equal size plus containsAll compares the ids as sets when there are no duplicates: selected
     * [1,2] against default [2,1] gives true, and [1] against [1,2] gives false.
     */
    fun isDefaultMatching(): Boolean =
        extraServices.filter { it.isSelected }.map { it.serviceId }.size ==
            appSettings.getDefaultExtraServices().size &&
        extraServices.filter { it.isSelected }.map { it.serviceId }
            .containsAll(appSettings.getDefaultExtraServices())

    fun setDefaultService() {
        val serviceIds = extraServices.filter { it.isSelected }.map { it.serviceId }
        appSettings.setDefaultServices(serviceIds)
    }

    fun setSelectedServices() {
        selectedServices = extraServices.filter { it.isSelected }.map { it.serviceId }
        sendStateChange(ExtraServiceState.ExtraServiceChanged)
    }

    fun loadExtraServices(queryAddress: AddressModel): Flow<Resource> {
        val request = ExtraServicesRequest(appSettings.sessionId, deviceId,
            RequestAddress(queryAddress.city, queryAddress.latitude, queryAddress.longitude,
                queryAddress.street)
        )
        return flow {
            emit(Resource.Loading)
            thService.loadExtraServices(request).collect { apiResponse ->
                when (apiResponse) {
                    is ApiSuccessResponse -> {
                        try {
                            // A null body emits nothing after Loading and leaves extraServices and
                            // the state channel untouched.
                            apiResponse.body?.let { response ->
                                extraServices = mapListExtraService(response)
                                // Only turns flags on for ids in selectedServices, and keeps any
                                // flag the mapper already set.
                                extraServices.forEach {
                                    if (selectedServices.contains(it.serviceId))
                                        it.isSelected = true
                                }
                                sendStateChange(ExtraServiceState.ExtraServiceChanged)
                                emit(Resource.Success)
                            }
                        } catch(e: Exception) {
                            // A mapping failure becomes an error carrying the exception text and
                            // the fixed code 418.
                            emit(Resource.Error(e.toString(), 418))
                        }
                    }
                    is ApiEmptyResponse -> {
                        // An empty response counts as success but keeps the previous
                        // extraServices.
                        emit(Resource.Success)
                    }
                    is ApiErrorResponse -> {
                        emit(Resource.Error(apiResponse.errorMessage, apiResponse.statusCode))
                    }
                }
            }
        }
    }

    fun getSelectedExtraServices(): List<ExtraService> {
        // Filters by selectedServices rather than isSelected, so toggles not yet committed through
        // setSelectedServices are left out.
        return extraServices.filter { selectedServices.contains(it.serviceId) }
    }

    fun resetExtraServices() {
        selectedServices = appSettings.getDefaultExtraServices()
    }

    private fun sendStateChange(state: ExtraServiceState) {
        // Sends from a GlobalScope coroutine on Main, so callers never suspend and delivery
        // happens after this returns.
        GlobalScope.launch(Dispatchers.Main) {
            extraServiceState.send(state)
        }
    }
}
