package fi.melravik.taksimobipro.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.core.CalendarHandler
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.CampaignAdvertActionType
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.OrderModelState
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.presentation.home.map.ENDED_STATUSES
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.DispatchInfoRepository
import fi.melravik.taksimobipro.repository.ExtraServiceRepository
import fi.melravik.taksimobipro.repository.InfoAdvertRepository
import fi.melravik.taksimobipro.repository.LocationRepository
import fi.melravik.taksimobipro.repository.OrderDetailRepository
import fi.melravik.taksimobipro.repository.OrderFlowState
import fi.melravik.taksimobipro.repository.OrderListRepository
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import fi.melravik.taksimobipro.repository.PriceRepository
import fi.melravik.taksimobipro.repository.PriceState
import fi.melravik.taksimobipro.repository.UserRepository
import fi.melravik.taksimobipro.utils.FeatureFlags
import fi.melravik.taksimobipro.utils.ResourceUtils
import fi.melravik.taksimobipro.utils.TMUtils
import fi.melravik.taksimobipro.utils.formatDecimals
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How often the status of the running order is asked from the server. */
internal const val ORDER_POLL_MS = 6000L
private const val PRE_ORDER_REMINDER_MINUTES = 30

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    private val priceRepository: PriceRepository,
    private val infoAdvertRepository: InfoAdvertRepository,
    private val orderRepository: OrderRepository,
    private val appRepository: AppRepository,
    private val appModel: AppModel,
    private val dispatchInfoRepository: DispatchInfoRepository,
    private val extraServiceRepository: ExtraServiceRepository,
    private val locationRepository: LocationRepository,
    private val resourceUtils: ResourceUtils,
    private val calendarHandler: CalendarHandler,
    private val orderListRepository: OrderListRepository,
    private val orderDetailRepository: OrderDetailRepository
) : ViewModel() {

    private val _state = Channel<HomeState>(Channel.UNLIMITED)
    val state: Channel<HomeState> get() = _state
    val homeIntent = Channel<HomeIntent>(Channel.UNLIMITED)

    /** The order followed on the screen, 0 when none runs. */
    private var orderId = 0
    /** The followed order's pickup and destination as home first showed them. */
    private var orderAddresses = "" to ""
    private var pollJob: Job? = null
    private var dispatchJob: Job? = null
    private var priceJob: Job? = null
    private var isCardWarned = false
    private val greeting by lazy { resourceUtils.getGenericMessageTitle() }

    init {
        handleIntent()
        handleOrderModelChange()
        handleOrderFlow()
        handlePriceChange()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            homeIntent.consumeAsFlow().collect {
                when (it) {
                    HomeIntent.Init -> init()
                    is HomeIntent.SetAddresses -> setAddresses(it)
                    HomeIntent.ClearDestination -> appModel.setDestinationAddress(null)
                    HomeIntent.OrderClicked ->
                        sendStateChange(if (appModel.pickupAddress == null) HomeState.PickupMissing else HomeState.OpenOrder)
                    HomeIntent.CancelOrder -> cancelOrder()
                    HomeIntent.RefreshOrder -> launch { checkOngoingOrder() }
                    HomeIntent.AddPreOrderToCalendar -> launch { addPreOrderToCalendar() }
                    HomeIntent.CampaignAccepted -> handleCampaign()
                }
            }
        }
    }

    /**
     * Shows what is known at once, then loads what the screen and the menu wait for: after a phone
     * login's session refresh, payments and accepted card types, user and loyalty info, prices,
     * the server's info, the campaign, the first page of history (the recent addresses of the
     * search) and the running order. Failed loads leave their part of the screen as it was.
     */
    private fun init() {
        if (!appRepository.termsAndConditionsShown) sendStateChange(HomeState.ShowTerms)
        sendAddresses()
        sendOrderButton()
        sendBanner()
        appModel.pickupAddress?.let { loadDispatchInfo(it) }
        viewModelScope.launch {
            if (appRepository.isLoggedInByPhone) userRepository.doPhoneLogin().result()
            launch { if (paymentRepository.loadPaymentMethods().result() == Resource.Success) checkCards() }
            launch {
                if (paymentRepository.loadDefaultPaymentItem().result() == Resource.Success && appModel.paymentItem == null)
                    appModel.paymentItem = paymentRepository.defaultPaymentItem
            }
            launch { paymentRepository.getSupportedCards().result() }
            if (appRepository.isLoggedIn) {
                launch { userRepository.loadUserInfo().result() }
                launch { userRepository.loadLoyaltyInfo().result() }
            }
            launch { priceRepository.getPrice().result() }
            launch { if (infoAdvertRepository.loadInfoForUser().result() == Resource.Success) sendBanner() }
            launch {
                if (infoAdvertRepository.loadCampaign().result() == Resource.Success)
                    infoAdvertRepository.campaignAdvert?.takeIf {
                        it.actionType != null && it.actionType != CampaignAdvertActionType.NO_ADVERT && !it.title.isNullOrBlank()
                    }?.let { sendStateChange(HomeState.CampaignAvailable(it)) }
            }
            launch { loadHistory() }
            checkOngoingOrder()
        }
    }

    private suspend fun loadHistory() {
        orderListRepository.removeOrder()
        orderListRepository.loadInitialHistory().result()
    }

    private fun checkCards() {
        if (isCardWarned) return
        isCardWarned = true
        when {
            paymentRepository.hasExpiredCard() ->
                sendStateChange(HomeState.CardWarning(paymentRepository.getExpiredCardName(), true))
            paymentRepository.hasExpiringCard() ->
                sendStateChange(HomeState.CardWarning(paymentRepository.getExpiringCardName(), false))
            else -> isCardWarned = false
        }
    }

    /** Addresses handed over by the start screen are checked with the server before they are used. */
    private fun setAddresses(intent: HomeIntent.SetAddresses) = viewModelScope.launch {
        validate(intent.pickupStreet, intent.pickupCity)?.let { appModel.setPickupAddress(it) }
        validate(intent.destinationStreet, intent.destinationCity)?.let { appModel.setDestinationAddress(it) }
    }

    private suspend fun validate(street: String?, city: String?): AddressModel? {
        if (street.isNullOrBlank() || city.isNullOrBlank()) return null
        val result = locationRepository.validateAddress(street, city).result()
        if (result is Resource.Error) sendStateChange(HomeState.Error(result.error))
        return locationRepository.validatingAddress.takeIf { result == Resource.Success }
    }

    private fun handleOrderModelChange() {
        viewModelScope.launch {
            appModel.orderModelState.openSubscription().consumeAsFlow().collect {
                when (it) {
                    OrderModelState.PickupLoading -> sendStateChange(HomeState.PickupLoading)
                    is OrderModelState.PickupChanged -> {
                        sendAddresses()
                        it.pickupAddress?.let { pickup -> loadDispatchInfo(pickup) }
                        updatePrice()
                    }
                    is OrderModelState.DestinationChanged -> {
                        sendAddresses()
                        updatePrice()
                    }
                    OrderModelState.PreOrderTimeChanged, OrderModelState.CarTypeChanged -> updatePrice()
                    else -> {}
                }
            }
        }
    }

    private fun handlePriceChange() {
        viewModelScope.launch {
            priceRepository.priceState.openSubscription().consumeAsFlow().collect { if (it is PriceState.EstimateChanged) sendOrderButton() }
        }
    }

    private fun sendAddresses() {
        sendStateChange(HomeState.AddressChanged(appModel.pickupAddress?.displayText(), appModel.destinationAddress?.displayText()))
    }

    private fun sendOrderButton() {
        val minibus = appModel.carType == CarType.I_NEED_MINIBUS
        val price = priceRepository.priceEstimateEntry?.let {
            val low = if (minibus) it.priceFor56Low else it.priceFor12Low
            val high = if (minibus) it.priceFor56High else it.priceFor12High
            "${low.formatDecimals()}–${high.formatDecimals()} €"
        }
        sendStateChange(HomeState.OrderButtonChanged(appModel.preorderTime?.let { resourceUtils.getPickupTimeFromDate(it) }, price))
    }

    private fun sendBanner() {
        val info = infoAdvertRepository.serverInfoEntry
        sendStateChange(HomeState.Banner(info?.title ?: greeting, info?.description, info != null))
    }

    /** A new estimate for the new addresses; the old one must not reach the order screen. */
    private fun updatePrice() {
        priceJob?.cancel()
        priceRepository.priceEstimateEntry = null
        sendOrderButton()
        val pickup = appModel.pickupAddress ?: return
        val destination = appModel.destinationAddress ?: return
        priceJob = viewModelScope.launch {
            priceRepository.getPriceEstimate(
                pickup.latitude, pickup.longitude, destination.latitude, destination.longitude,
                carType = appModel.carType, preOrderDate = appModel.preorderTime?.time
            ).result()
        }
    }

    /** The pickup's dispatch area decides whether ride pay is offered; then the nearest taxi's time. */
    private fun loadDispatchInfo(pickup: AddressModel) {
        dispatchJob?.cancel()
        dispatchJob = viewModelScope.launch {
            if (dispatchInfoRepository.loadDispatchInfo(pickup.street, pickup.city, pickup.latitude, pickup.longitude).result() != Resource.Success)
                return@launch
            sendStateChange(HomeState.RidePayAvailable(FeatureFlags.rideToPay && dispatchInfoRepository.dispatchArea?.ridepaySupported == true))
            dispatchInfoRepository.currentTaxiInfo = null
            if (dispatchInfoRepository.checkAvailableTaxi(pickup, appModel.carType.typeAsInt, extraServiceRepository.selectedServices).result() == Resource.Success)
                dispatchInfoRepository.currentTaxiInfo?.let {
                    sendStateChange(HomeState.TaxiTimeChanged(resourceUtils.getTaxiTimeString(it.distanceInMinutes)))
                }
        }
    }

    private fun handleOrderFlow() {
        viewModelScope.launch {
            orderRepository.orderFlowState.openSubscription().consumeAsFlow().collect {
                when (it) {
                    is OrderFlowState.OrderStarted ->
                        followOrder(it.orderId, it.pickupAddress.displayText(), it.destinationAddress?.displayText() ?: "")
                    is OrderFlowState.OrderInProgress -> handleOrderProgress(it)
                    // Another screen may have cancelled some other order: only a followed order
                    // that is no longer unfinished has ended.
                    OrderFlowState.OrderCanceled -> if (orderId != 0 && unfinishedOrder()?.orderId != orderId)
                        endOrder(HomeState.OrderCanceled)
                    OrderFlowState.PreOrderAdded -> sendStateChange(HomeState.PreOrderAdded)
                }
            }
        }
    }

    private suspend fun unfinishedOrder() = runCatching { orderRepository.getUnfinishedOrder() }.getOrNull()

    private suspend fun checkOngoingOrder() {
        val order = unfinishedOrder()
        when {
            order != null -> followOrder(order.orderId, listOfNotNull(order.pickupStreet, order.pickupCity).joinToString(", "),
                listOfNotNull(order.destinationStreet, order.destinationCity).joinToString(", "))
            orderId == 0 -> sendStateChange(HomeState.OrderIdle)
            // The followed order is gone from the unfinished ones: one more poll tells how it ended.
            else -> orderRepository.updateCurrentOrder(orderId).result()
        }
    }

    /** Shows the order as waiting and asks its status until it ends; the answers come as OrderInProgress. */
    private fun followOrder(id: Int, pickup: String, destination: String) {
        if (id == orderId && pollJob?.isActive == true) return
        orderId = id
        orderAddresses = pickup to destination
        sendStateChange(HomeState.OrderRunning(id, pickup, destination, null, null, null, false))
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            while (isActive) {
                orderRepository.updateCurrentOrder(id).result()
                delay(ORDER_POLL_MS)
            }
        }
    }

    private fun handleOrderProgress(order: OrderFlowState.OrderInProgress) {
        if (order.orderId != orderId) return
        when (order.orderStatus) {
            OrderStatus.OrderComplete -> endOrder(HomeState.OrderCompleted(order.orderId))
            OrderStatus.OrderCancelled -> endOrder(HomeState.OrderCanceled)
            // No free taxi or an error: the status's own text, not the success of a cancel.
            in ENDED_STATUSES -> endOrder(HomeState.Error(resourceUtils.getOrderStatus(order.orderStatus)))
            else -> {
                val hasTaxi = order.orderStatus == OrderStatus.TaxiAllocated || order.orderStatus == OrderStatus.TaxiArrivedToPickupAddress
                appModel.taxiPhone = order.taxiPhone.orEmpty()
                sendStateChange(HomeState.OrderRunning(
                    order.orderId, orderAddresses.first, orderAddresses.second,
                    order.taxiNumber.takeIf { hasTaxi }, listOfNotNull(order.taxiModel, order.taxiColor).filter { it.isNotBlank() }.joinToString(", "),
                    order.taxiPhone, order.orderStatus == OrderStatus.TaxiArrivedToPickupAddress
                ))
            }
        }
    }

    private fun endOrder(state: HomeState) {
        pollJob?.cancel()
        orderId = 0
        appModel.taxiPhone = ""
        sendStateChange(state)
        sendStateChange(HomeState.OrderIdle)
        viewModelScope.launch { loadHistory() }
    }

    /** The repository reports the cancellation as OrderCanceled; only loading and errors are shown here. */
    private fun cancelOrder() {
        if (orderId == 0) return
        viewModelScope.launch {
            sendStateChange(HomeState.Loading)
            val result = orderRepository.cancelCurrentOrder(orderId).result()
            if (result is Resource.Error) sendStateChange(HomeState.Error(result.error))
        }
    }

    /** The next pre-order gets a reminder in the calendar, once; without the permission nothing is added. */
    private suspend fun addPreOrderToCalendar() {
        val order = runCatching { orderRepository.getNextPreOrder() }.getOrNull() ?: return
        val time = order.preorderDate ?: return
        if (order.calendarEventId != 0L) return
        val calendar = TMUtils.toCalendar(time)
        withContext(Dispatchers.IO) {
            val eventId = calendarHandler.addPreOrderEventToCalendar(
                calendar, "${order.pickupStreet}, ${order.pickupCity}", PRE_ORDER_REMINDER_MINUTES
            )
            if (eventId > 0) orderRepository.updateOrderCalendar(order.orderId, eventId)
        }
    }

    private fun handleCampaign() {
        val advert = infoAdvertRepository.campaignAdvert ?: return
        val address = advert.address ?: return
        when (advert.actionType) {
            CampaignAdvertActionType.SET_PICKUP -> appModel.setPickupAddress(address)
            CampaignAdvertActionType.SET_DESTINATION -> appModel.setDestinationAddress(address)
            else -> {}
        }
    }

    private fun AddressModel.displayText() = if (city.isBlank()) street else "$street, $city"

    /** The last answer of a repository flow; a thrown failure counts as an error. */
    private suspend fun Flow<Resource>.result(): Resource? =
        catch { emit(Resource.Error(it.message ?: it.toString(), 0)) }.lastOrNull()

    private fun sendStateChange(homeState: HomeState) {
        _state.trySend(homeState)
    }
}
