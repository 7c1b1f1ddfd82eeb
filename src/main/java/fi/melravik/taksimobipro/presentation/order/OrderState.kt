/*
 * Defines every state the order screen can be in as one sealed hierarchy, so a `when` over it can
 * be exhaustive without an else branch. States that carry no data are singleton objects. States
 * that carry a payload are plain classes holding prices, addresses, selections or error text.
 * Since these are not data classes, two instances with equal fields are still not equal, so each
 * emission counts as a distinct value.
 */
package fi.melravik.taksimobipro.presentation.order

import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.ExtraService

sealed class OrderState {
    object Init : OrderState()
    object None : OrderState()
    object OrderNotSupported : OrderState()
    object OrderInvalid : OrderState()
    object NoEstimation : OrderState()
    object ErrorCardNotSupported : OrderState()
    object FixedPriceAllowed : OrderState()
    object FixedPriceNotAllowedSelected : OrderState()
    object FixedPriceNotAllowed : OrderState()
    object ErrorPrice : OrderState()
    object OrderButtonDisabled : OrderState()
    object ErrorPreOrderTooClose : OrderState()
    object ErrorOnGoingOrder : OrderState()
    object ErrorCardExpired : OrderState()
    object LoadingOrder : OrderState()
    object OrderCompleted : OrderState()
    object InvalidAddress : OrderState()
    object LoadingPrice : OrderState()
    object DiscountIncorrect : OrderState()
    /**
     * The flag records whether the card warning arose with a fixed price in effect.
     */
    class CardWarned(val isFixedPrice: Boolean) : OrderState()
    /**
     * Carries a payment transaction id together with the URL that the flow redirects to.
     */
    class TransactionIdAvailable(val transactionId: String, val redirectUrl: String) : OrderState()
    class ErrorOrder(val error: String) : OrderState()
    class DriverInfoClicked(val driverNote: String?) : OrderState()
    /**
     * The pickup address is required, while a null destination means none has been set.
     */
    class AddressChanged(val pickupAddress: String, val destinationAddress: String?) : OrderState()
    class ExtraServiceSupported(val isAdditionalServicesSupported: Boolean) : OrderState()

    /**
     * Carries a low to high estimate range and a fixed price next to the normal fixed price, so a
     * discounted price can be shown against its undiscounted value. A null discountName means no
     * discount name is given.
     */
    class PriceUpdated(
        val lowPrice: Double,
        val highPrice: Double,
        val fixedPrice: Double,
        val normalFixedPrice: Double,
        val discountName: String?
    ) : OrderState()

    class EstimateSelectionChanged(
        val isEstimateSelected: Boolean,
        val discountName: String?,
        val normalFixedPrice: Double
    ) : OrderState()

    class ReceiptNoteChanged(val paymentNote: String) : OrderState()
    class CarTypeChanged(val carType: CarType) : OrderState()
    class PickupTimeChanged(val time: String) : OrderState()
    class PaymentOptionChanged(val isPayInTaxi: Boolean, val cardName: String) : OrderState()
    class DriverNoteChanged(val driverNote: String?) : OrderState()
    class ServiceListChanged(val isPreOrder: Boolean, val serviceList: List<ExtraService>) : OrderState()
    class DiscountCodeAvailable(val discountCode: String) : OrderState()
}
