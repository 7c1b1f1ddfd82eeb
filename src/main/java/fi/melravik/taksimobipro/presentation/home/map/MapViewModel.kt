/*
 * Decides what the home map shows and keeps the pickup in step with it. Four collectors started in
 * init read map intents, order-model changes, order progress and price changes on viewModelScope,
 * and answer with MapState messages on an unlimited channel the fragment drains. Reverse geocoding
 * turns a resting camera into the pickup address, and route lookups run whenever pickup or
 * destination changes; a request counter per kind drops answers a newer request has replaced.
 * isOrderRunning switches the map from pin-and-route mode to order markers and back.
 */
package fi.melravik.taksimobipro.presentation.home.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.search.SearchCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.OrderModelState
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.mapper.mapPlaceToAddressModel
import fi.melravik.taksimobipro.repository.LocationRepository
import fi.melravik.taksimobipro.repository.OrderFlowState
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.repository.PriceRepository
import fi.melravik.taksimobipro.repository.PriceState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/** Order statuses after which the taxi is no longer followed on the map. */
internal val ENDED_STATUSES = setOf(
    OrderStatus.OrderComplete, OrderStatus.OrderCancelled, OrderStatus.NoTaxisAvailable, OrderStatus.UnspecifiedError
)

@HiltViewModel
class MapViewModel @Inject constructor(
    private val appModel: AppModel,
    private val locationRepository: LocationRepository,
    private val priceRepository: PriceRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    private val _state = Channel<MapState>(Channel.UNLIMITED)
    val state: Channel<MapState> get() = _state
    // Read with consumeAsFlow, so it can be collected only once; the one collector is in
    // handleIntent.
    val mapIntent = Channel<MapIntent>(Channel.UNLIMITED)

    /** While an order runs, moving the map doesn't change the pickup and no route is shown. */
    private var isOrderRunning = false
    // True only while a drawn route is current, so price estimates update its label and nothing
    // else.
    private var isRouteShown = false
    // These counters number geocode and route lookups; a callback acts only if its number is still
    // the latest.
    private var geocodeRequest = 0
    private var routeRequest = 0

    init {
        handleIntent()
        handleOrderModelChange()
        handleOrderFlow()
        handlePriceChange()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            mapIntent.consumeAsFlow().collect {
                when (it) {
                    MapIntent.MapReady -> {
                        // A stored pickup is reused with its route; without one the camera goes to
                        // the default and that point is looked up.
                        val pickup = appModel.pickupAddress
                        if (pickup == null) {
                            sendStateChange(MapState.MoveTo(LocationRepository.DEFAULT_GEOCODE))
                            reverseGeocode(LocationRepository.DEFAULT_GEOCODE)
                        } else {
                            sendStateChange(MapState.MoveTo(pickup.geoCoordinates()))
                            updateRoute()
                        }
                    }
                    is MapIntent.CameraIdle -> if (!isOrderRunning) reverseGeocode(it.target)
                    is MapIntent.CurrentPosition -> if (!isOrderRunning) {
                        sendStateChange(MapState.MoveTo(it.position))
                        reverseGeocode(it.position)
                    }
                }
            }
        }
    }

    private fun handleOrderModelChange() {
        viewModelScope.launch {
            appModel.orderModelState.openSubscription().consumeAsFlow().collect {
                when (it) {
                    is OrderModelState.PickupChanged -> {
                        // The camera follows a pickup only outside an order, but the route is
                        // always recomputed; updateRoute clears it while an order runs.
                        if (!isOrderRunning) it.pickupAddress?.let { pickup -> sendStateChange(MapState.MoveTo(pickup.geoCoordinates())) }
                        updateRoute()
                    }
                    is OrderModelState.DestinationChanged -> updateRoute()
                    else -> {}
                }
            }
        }
    }

    private fun handleOrderFlow() {
        viewModelScope.launch {
            orderRepository.orderFlowState.openSubscription().consumeAsFlow().collect {
                // OrderStarted has no taxi yet; later a taxi at exactly 0,0 is taken as not yet
                // known and passed as null, and an ending status leaves order mode.
                when (it) {
                    is OrderFlowState.OrderStarted -> showOrder(it.pickupAddress.geoCoordinates(), null)
                    is OrderFlowState.OrderInProgress ->
                        if (it.orderStatus in ENDED_STATUSES) endOrder()
                        else showOrder(it.pickupLocation, GeoCoordinates(it.taxiLatitude, it.taxiLongitude)
                            .takeIf { it.latitude != 0.0 || it.longitude != 0.0 })
                    OrderFlowState.OrderCanceled -> endOrder()
                    else -> {}
                }
            }
        }
    }

    private fun handlePriceChange() {
        viewModelScope.launch {
            priceRepository.priceState.openSubscription().consumeAsFlow().collect {
                // The server's estimate knows the traffic, so it replaces the route's own figures.
                if (it is PriceState.EstimateChanged && isRouteShown) priceRepository.priceEstimateEntry?.let { entry ->
                    sendStateChange(MapState.RouteInfo(entry.lengthInMeters, entry.durationInSeconds))
                }
            }
        }
    }

    private fun showOrder(pickup: GeoCoordinates?, taxi: GeoCoordinates?) {
        // The route goes when the order starts; while it runs none is shown again.
        if (!isOrderRunning) clearRoute()
        isOrderRunning = true
        sendStateChange(MapState.OrderOnMap(pickup, taxi))
    }

    private fun endOrder() {
        // Returns early when no order runs, so repeated end statuses or a cancel after completion
        // send OrderEnded once.
        if (!isOrderRunning) return
        isOrderRunning = false
        sendStateChange(MapState.OrderEnded)
        updateRoute()
    }

    /**
     * The address nearest to the target becomes the pickup, at the target itself; with none found
     * the pickup is cleared, so no order starts from a place without an address.
     */
    private fun reverseGeocode(target: GeoCoordinates) {
        appModel.sendStateChange(OrderModelState.PickupLoading)
        // E.g. idle at A takes 1, idle at B takes 2; when A's answer comes, 2 is current, so it is
        // dropped.
        val request = ++geocodeRequest
        // An answer arriving after an order started is also dropped, so the order's pickup is not
        // overwritten.
        locationRepository.reverseGeoCodeLocation(target.latitude, target.longitude, SearchCallback { error, places ->
            if (request != geocodeRequest || isOrderRunning) return@SearchCallback
            val address = places?.takeIf { error == null }?.firstNotNullOfOrNull { mapPlaceToAddressModel(it) }
            // Only the address fields come from the search; the coordinates stay those of the
            // camera target, so the pickup does not jump to the found place.
            appModel.setPickupAddress(address?.copy(latitude = target.latitude, longitude = target.longitude))
        })
    }

    private fun updateRoute() {
        // Numbered before the early return, so clearing also voids any route answer still pending.
        val request = ++routeRequest
        val pickup = appModel.pickupAddress
        val destination = appModel.destinationAddress
        if (pickup == null || destination == null || isOrderRunning) {
            clearRoute()
            return
        }
        locationRepository.calculateRoute(pickup.geoCoordinates(), destination.geoCoordinates(), CalculateRouteCallback { error, routes ->
            if (request != routeRequest) return@CalculateRouteCallback
            val route = routes?.firstOrNull()?.takeIf { error == null }
            // A failed or empty answer, or an order started meanwhile, clears the route instead.
            if (route == null || isOrderRunning) clearRoute()
            else {
                isRouteShown = true
                sendStateChange(MapState.RouteAvailable(route.polyline, route.lengthInMeters, route.durationInSeconds.toInt()))
            }
        })
    }

    private fun clearRoute() {
        // Cleared with the route, so price estimates stop sending RouteInfo.
        isRouteShown = false
        sendStateChange(MapState.RouteCleared)
    }

    private fun AddressModel.geoCoordinates() = GeoCoordinates(latitude, longitude)

    private fun sendStateChange(mapState: MapState) {
        // trySend does not suspend, so it can be called from search and routing callbacks as well
        // as coroutines.
        _state.trySend(mapState)
    }
}
