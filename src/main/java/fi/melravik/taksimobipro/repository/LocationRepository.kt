/*
 * Wraps a backend address-validation service and the HERE SDK search and routing engines for
 * location features. validateAddress returns a cold Flow that emits Loading and then Success or
 * Error. On a successful response with a body, it also stores the address with its coordinates in
 * validatingAddress, so callers read that field after Success. Reverse geocoding, autocomplete and
 * car routing hand the caller's callback straight to an engine, and results arrive through that
 * callback. isTaxiNear is a synchronous distance check.
 */
package fi.melravik.taksimobipro.repository

import com.here.sdk.core.CountryCode
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.LanguageCode
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.Waypoint
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchOptions
import com.here.sdk.search.SuggestCallback
import com.here.sdk.search.TextQuery

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.network.request.ValidateAddressRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Caps autocomplete suggestions through SearchOptions; reverse geocoding uses its own limit of 20.
 */
private const val MAX_SEARCH_ITEMS = 10

class LocationRepository(
    private val thService: THService,
    private val appSettings: AppSettings,
    private val routeEngine: RoutingEngine,
    private val searchEngine: SearchEngine,
    private val deviceId: String,
) {
    private val defaultLanguage = LanguageCode.FI_FI
    /**
     * Written only when a validation succeeds with a non-null body; an empty response still emits
     * Success and leaves any earlier value in place.
     */
    var validatingAddress: AddressModel? = null

    fun validateAddress(
        street: String,
        city: String,
        isFavorite: Boolean? = false,
        extraInfo: String? = null
    ): Flow<Resource> {
        // Built once per call, so the session id is captured now and reused each time the returned
        // flow is collected.
        val request = ValidateAddressRequest(appSettings.sessionId, deviceId, street, city)
        return flow {
            emit(Resource.Loading)
            thService.validateAddress(request).collect {
                when (it) {
                    is ApiSuccessResponse -> {
                        try {
                            // A null body emits nothing for this response.
                            it.body?.let { bResp ->
                                validatingAddress = AddressModel(
                                    street,
                                    street,
                                    city,
                                    bResp.latitude,
                                    bResp.longitude,
                                    isFavorite ?: false,
                                    extraInfo
                                )
                                emit(Resource.Success)
                            }
                        } catch (e: Exception) {
                            // Failures while building the model surface as Error with the fixed
                            // code 418, not a server status.
                            emit(Resource.Error(e.toString(), 418))
                        }
                    }
                    is ApiErrorResponse -> emit(Resource.Error(it.errorMessage, it.statusCode))
                    is ApiEmptyResponse -> emit(Resource.Success)
                }
            }
        }
    }

    fun reverseGeoCodeLocation(
        latitude: Double,
        longitude: Double,
        searchCallback: SearchCallback
    ) {
        val options = SearchOptions(defaultLanguage, 20)
        searchEngine.search(GeoCoordinates(latitude, longitude), options, searchCallback)
    }

    fun calculateRoute(
        origin: GeoCoordinates,
        destination: GeoCoordinates,
        routeCallback: CalculateRouteCallback
    ) {
        val startPoint = Waypoint(origin)
        val destinationPoint = Waypoint(destination)
        val waypoints = listOf(startPoint, destinationPoint)
        // Uses default car options; the result or error arrives asynchronously through
        // routeCallback.
        routeEngine.calculateRoute(waypoints, CarOptions(), routeCallback)
    }

    fun isTaxiNear(pickupLocation: GeoCoordinates?, taxiLocation: GeoCoordinates?): Boolean {
        // A null on either side means not near; otherwise the strict check makes 49.9 true and 50
        // false.
        return if(taxiLocation == null || pickupLocation == null) false else pickupLocation.distanceTo(taxiLocation) < 50
    }

    fun getAutocompleteResult(searchText: String, suggestCallback: SuggestCallback) {
        // Suggestions are centred on DEFAULT_GEOCODE and limited to Finland, whatever the user's
        // position.
        val query = TextQuery(searchText, DEFAULT_GEOCODE, listOf(CountryCode.FIN))
        val options = SearchOptions(defaultLanguage, MAX_SEARCH_ITEMS)
        searchEngine.suggest(query, options, suggestCallback)
    }

    companion object {
        /**
         * Shared by all instances as the fixed search centre.
         */
        val DEFAULT_GEOCODE = GeoCoordinates(60.170522, 24.941569)
    }
}
