/*
 * Sealed states for an order's flow: a pre-order added, the order started, in progress, or
 * canceled.
 */
package fi.melravik.taksimobipro.repository

import com.here.sdk.core.GeoCoordinates
import fi.melravik.taksimobipro.model.database.OrderEntry
import fi.melravik.taksimobipro.model.local.AddressModel

sealed class OrderFlowState {
    object PreOrderAdded : OrderFlowState()
    /**
     * Holds full address models, and the destination may be absent.
     */
    class OrderStarted(
        val orderId: Int,
        val pickupAddress: AddressModel,
        val destinationAddress: AddressModel?
    ) : OrderFlowState()
    /**
     * Holds display strings for addresses, optional coordinates, the status, the taxi's position
     * and optional vehicle details.
     */
    class OrderInProgress(
        val orderId: Int,
        val pickupAddress: String,
        val destinationAddress: String,
        val pickupLocation: GeoCoordinates?,
        val destinationLocation: GeoCoordinates?,
        val orderStatus: OrderEntry.OrderStatus,
        val taxiLatitude: Double,
        val taxiLongitude: Double,
        val taxiColor: String?,
        val taxiModel: String?,
        val taxiNumber: String?,
        val taxiPhone: String?
    ) : OrderFlowState()
    object OrderCanceled : OrderFlowState()
}
