/*
 * Intents sent to orderIntent are handled in order by one collector started at construction, and
 * every answer goes back as OrderDetailState values on state for the screen to read.
 * LoadOrderWithId must come first: it stores the id used by cancel and rating and, on success, the
 * OrderItem that reuse and the two save intents read. Load and cancel start their own flows in
 * viewModelScope, so their states can arrive after those of later intents.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.local.OrderItem
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.OrderDetailRepository
import fi.melravik.taksimobipro.repository.OrderListRepository
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import fi.melravik.taksimobipro.repository.SavedAddressRepository
import fi.melravik.taksimobipro.utils.ResourceUtils
import fi.melravik.taksimobipro.utils.TMUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * One trip of the history: loads it, turns it into the screen's field states, and runs what can be
 * done with it (cancel, reuse, save an address as a favourite, rate).
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val orderListRepository: OrderListRepository,
    private val orderDetailRepository: OrderDetailRepository,
    private val paymentRepository: PaymentRepository,
    private val orderRepository: OrderRepository,
    private val resourceUtils: ResourceUtils,
    private val savedAddressRepository: SavedAddressRepository,
    private val appModel: AppModel
) : ViewModel() {

    /**
     * Unlimited capacity, so send never suspends and states wait until the screen receives them.
     */
    val state = Channel<OrderDetailState>(Channel.UNLIMITED)
    /**
     * consumeAsFlow lets this channel be collected only once, and the init block is that
     * collector.
     */
    val orderIntent = Channel<OrderDetailIntent>(Channel.UNLIMITED)

    /**
     * Zero until a load intent arrives; cancel and ReviewSelected use whatever id is stored.
     */
    private var orderId = 0
    /**
     * Set only when a load succeeds for the same id.
     */
    private var order: OrderItem? = null

    init {
        viewModelScope.launch {
            orderIntent.consumeAsFlow().collect {
                when (it) {
                    is OrderDetailIntent.LoadOrderWithId -> loadOrder(it.orderId)
                    OrderDetailIntent.CancelOrder -> cancelOrder()
                    OrderDetailIntent.ReuseTrip -> reuse(withDestination = true)
                    OrderDetailIntent.ReusePickup -> reuse(withDestination = false)
                    // Both save intents do nothing while no order is loaded.
                    OrderDetailIntent.SavePickup -> order?.let { o -> saveFavourite(o.pickupAddress) }
                    OrderDetailIntent.SaveDestination -> order?.let { o -> saveFavourite(o.destinationAddress) }
                    is OrderDetailIntent.RatingClicked -> state.send(OrderDetailState.ReviewSelected(it.star, orderId))
                }
            }
        }
    }

    private fun loadOrder(id: Int) {
        orderId = id
        // An earlier load flow is not cancelled, so a second load runs beside the first.
        orderDetailRepository.getOrderDetail(id).onEach {
            when (it) {
                Resource.Loading -> state.send(OrderDetailState.Loading)
                is Resource.Error -> state.send(OrderDetailState.ErrorLoadingOrder)
                Resource.Success -> {
                    // Success carries no item, so the item is read from the repository and must
                    // have the requested id; otherwise the load counts as an error.
                    val item = orderDetailRepository.orderItem?.takeIf { o -> o.orderId == id }
                    if (item == null) state.send(OrderDetailState.ErrorLoadingOrder) else showOrder(item)
                }
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun showOrder(item: OrderItem) {
        order = item
        // Car line example: a taxi number that is blank or "0" is dropped, so only the driver name
        // shows. With both present, the formatted number and the name are joined by a comma, and
        // blank parts never leave a stray comma.
        listOf(
            OrderDetailState.TimeAvailable(timeText(item)),
            OrderDetailState.PickupAvailable(addressText(item.pickupAddress)),
            OrderDetailState.DestinationAvailable(addressText(item.destinationAddress)),
            OrderDetailState.OptionAvailable(
                item.pickupAddress.street.isNotBlank(), item.destinationAddress.street.isNotBlank()
            ),
            OrderDetailState.CarNumberDriverAvailable(
                listOf(
                    if (item.taxiNumber.isBlank() || item.taxiNumber == "0") "" else resourceUtils.getTaxiNumberString(item.taxiNumber),
                    item.driverName
                ).filter { it.isNotBlank() }.joinToString(", ")
            ),
            OrderDetailState.CarModelAvailable(listOf(item.taxiModel, item.taxiColor).filter { it.isNotBlank() }.joinToString(", ")),
            OrderDetailState.CarPhoneAvailable(item.taxiPhone),
            OrderDetailState.MessageAvailable(item.orderMessage),
            OrderDetailState.PaymentMethodAvailable(paymentText(item)),
            OrderDetailState.ReceiptNoteAvailable(item.receiptNote),
            when {
                // Only a completed trip can be rated. A star above 0 means a review exists, and 0
                // means none has been given yet.
                item.orderStatus != OrderStatus.OrderComplete -> OrderDetailState.ReviewNotAvailable
                item.ratingStar > 0 -> OrderDetailState.ReviewAvailable(item.ratingStar, item.ratingMessage)
                else -> OrderDetailState.ReviewNotSubmitted
            }
        ).forEach { state.send(it) }
        // Only statuses listed in isCancellable add CancelAvailable, sent after all field states;
        // no state is sent to hide it.
        if (isCancellable(item.orderStatus)) state.send(OrderDetailState.CancelAvailable)
    }

    private fun timeText(item: OrderItem): String {
        // The pre-order date wins over the submitted date, and with neither the field is empty. A
        // pre-order reads as the pre-order label, a space and the time.
        val date: Date = item.preOrderDate ?: item.submittedDate ?: return ""
        val time = resourceUtils.getPickupTimeFromDate(TMUtils.toCalendar(date))
        return if (item.preOrderDate != null) "${resourceUtils.getPreOrderAt()} $time" else time
    }

    /**
     * Pay in taxi is matched by enum ordinal. Any other method shows the display name of the
     * loaded payment item with the same cardId, or nothing when none matches.
     */
    private fun paymentText(item: OrderItem): String =
        if (item.paymentMethod == PaymentMethods.PAY_IN_TAXI.ordinal) resourceUtils.getPayInTaxiTitle()
        else paymentRepository.paymentItems.firstOrNull { it.cardId == item.cardId }?.displayName ?: ""

    private fun cancelOrder() {
        orderRepository.cancelCurrentOrder(orderId).onEach {
            when (it) {
                Resource.Loading -> state.send(OrderDetailState.LoadingCancelOrder)
                is Resource.Error -> state.send(OrderDetailState.ErrorCancelOrder)
                Resource.Success -> {
                    // The history pages are loaded again so the list shows the new status.
                    orderListRepository.removeOrder()
                    state.send(OrderDetailState.OrderCancelled)
                }
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun reuse(withDestination: Boolean) {
        val item = order
        // With no loaded order or a blank pickup street, only ErrorEmptyPickup is sent and
        // appModel is left alone.
        if (item == null || item.pickupAddress.street.isBlank()) {
            state.send(OrderDetailState.ErrorEmptyPickup)
            return
        }
        // Copies go to appModel, so it does not share the order's address objects.
        appModel.setPickupAddress(item.pickupAddress.copy())
        if (withDestination) {
            // A blank destination street sets the destination to null instead of an empty address.
            appModel.setDestinationAddress(item.destinationAddress.takeIf { it.street.isNotBlank() }?.copy())
            state.send(OrderDetailState.TripCopied)
        } else {
            state.send(OrderDetailState.PickupReused)
        }
    }

    private suspend fun saveFavourite(address: AddressModel) {
        savedAddressRepository.saveFavouriteAddress(address, null)
        state.send(OrderDetailState.AddressSaved)
    }

    private fun addressText(address: AddressModel) =
        if (address.street.isBlank()) "" else listOf(address.street, address.city).filter { it.isNotBlank() }.joinToString(", ")

    companion object {
        /** Orders still under way, and pre-orders not yet started, can be cancelled. */
        fun isCancellable(status: OrderStatus) = status in listOf(
            OrderStatus.Unallocated, OrderStatus.New, OrderStatus.RequestingTaxi, OrderStatus.TaxiAllocated,
            OrderStatus.TaxiArrivedToPickupAddress, OrderStatus.PreorderPending
        )
    }
}
