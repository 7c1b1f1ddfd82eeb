/*
 * Events that AppModel sends through its channel. The object cases carry no data. The class cases
 * carry the new value, which is null when the value was cleared.
 */
package fi.melravik.taksimobipro.model

import fi.melravik.taksimobipro.model.local.AddressModel

sealed class OrderModelState {
    object PickupLoading : OrderModelState()
    object CarTypeChanged : OrderModelState()
    object PreOrderTimeChanged : OrderModelState()
    class PickupChanged(val pickupAddress: AddressModel?) : OrderModelState()
    class DestinationChanged(val destinationAddress: AddressModel?) : OrderModelState()
    class PaymentItemChanged(val paymentItem: PaymentItem?) : OrderModelState()
}
