/*
 * Wraps two service calls as cold flows of Resource states and keeps the mapped results in mutable
 * fields. Each flow emits Loading, then collects the service flow and turns every response into
 * Success or Error. On success the mapped data is stored in serverInfoEntry, advertList or
 * campaignAdvert before Success is emitted, so a collector that sees Success can read those
 * fields. Empty responses report Success but leave the stored values unchanged.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.CampaignAdvert
import fi.melravik.taksimobipro.model.ServerInfoEntry
import fi.melravik.taksimobipro.model.mapper.mapCampaign
import fi.melravik.taksimobipro.model.mapper.mapListInfoAdvert
import fi.melravik.taksimobipro.model.mapper.mapSingleInfoAdvert
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class InfoAdvertRepository(
        private val thService: THService,
        private val appSettings: AppSettings,
        private val deviceId: String) {
    var serverInfoEntry: ServerInfoEntry? = null
    var campaignAdvert: CampaignAdvert? = null
    private var advertList: List<ServerInfoEntry> = emptyList()

    fun loadInfoForUser(): Flow<Resource> {
        // The request is built when this method is called, not when the flow is collected, so it
        // carries the session id current at call time.
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)
        return flow {
            emit(Resource.Loading)
            thService.getInfoForUser(request).collect { response ->
                when(response) {
                    is ApiSuccessResponse -> {
                        try {
                            // A success with a null body emits nothing further, so collectors see
                            // only Loading for that response.
                            response.body?.let { body ->
                                // Info type 2 is the server info entry, all other types are adverts
                                advertList = mapListInfoAdvert(body.filter { it.infoType != 2 })
                                // advertList is already replaced before this line, so if mapping
                                // the server entry throws, the new advert list stays while
                                // serverInfoEntry keeps its old value. Only the first type 2 entry
                                // is kept, and none yields null.
                                serverInfoEntry = body.firstOrNull { it.infoType == 2 }?.let { mapSingleInfoAdvert(it) }
                                emit(Resource.Success)
                            }
                        } catch (ex: Exception) {
                            // Mapping failures become an Error with the fixed code 418 and the
                            // exception text, rather than ending the flow.
                            emit(Resource.Error(ex.toString(), 418))
                        }
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> {
                        emit(Resource.Error(response.errorMessage, response.statusCode))
                    }
                }
            }
        }
    }

    fun loadCampaign(): Flow<Resource> {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)
        return flow {
            emit(Resource.Loading)
            thService.loadCampaign(request).collect { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        try {
                            response.body?.let { body ->
                                campaignAdvert = mapCampaign(body)
                                emit(Resource.Success)
                            }
                        } catch (ex: Exception) {
                            emit(Resource.Error(ex.toString(), 418))
                        }
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> {
                        emit(Resource.Error(response.errorMessage, response.statusCode))
                    }
                }
            }
        }
    }
}
