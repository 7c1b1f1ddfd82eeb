/*
 * Turns intents from the order screen, and change events from the shared AppModel and the
 * repositories, into a queue of OrderState values that the view reads from the state channel. The
 * init block starts four collectors: one for intents, one for model order events, one for
 * extra-service changes and one for dispatch-area changes. Each collector reads and writes the
 * shared AppModel and repository fields, and all of them report through sendStateChange. Pricing
 * runs fetchPrice, then handlePriceChange, then handlePriceSelection. Sending an order runs
 * handleOrder, then checkOrder, then checkActiveOrder, and then either sendOrder directly or
 * getTransactionId followed by a TerminalSuccess intent.
 */
package fi.melravik.taksimobipro.presentation.order

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.model.ExtraService
import fi.melravik.taksimobipro.model.FixedPrice
import fi.melravik.taksimobipro.model.OrderModelState
import fi.melravik.taksimobipro.model.PaymentItem
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.database.OrderEntry
import fi.melravik.taksimobipro.model.network.response.InfoStatus
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.DispatchInfoRepository
import fi.melravik.taksimobipro.repository.DispatchState
import fi.melravik.taksimobipro.repository.ExtraServiceRepository
import fi.melravik.taksimobipro.repository.ExtraServiceState
import fi.melravik.taksimobipro.repository.OrderListRepository
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import fi.melravik.taksimobipro.repository.PriceRepository
import fi.melravik.taksimobipro.repository.UserRepository
import fi.melravik.taksimobipro.utils.ResourceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt builds this ViewModel and injects the repositories, AppModel and ResourceUtils, which other
 * screens share.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
        private val appRepository: AppRepository,
        private val paymentRepository: PaymentRepository,
        private val userRepository: UserRepository,
        private val extraServiceRepository: ExtraServiceRepository,
        private val dispatchInfoRepository: DispatchInfoRepository,
        private val priceRepository: PriceRepository,
        private val appModel: AppModel,
        private val resourceUtils: ResourceUtils,
        private val orderRepository: OrderRepository,
        private val orderListRepository: OrderListRepository

) : ViewModel() {

    /**
     * Capacity Int.MAX_VALUE makes this channel effectively unlimited, so trySend() in
     * sendStateChange never fails on a full buffer. Every state is queued until the view reads it,
     * and none is dropped.
     */
    private val _state = Channel<OrderState>(Int.MAX_VALUE)
    /**
     * Because state is a Channel and not a broadcast, each queued state is received by only one
     * reader.
     */
    val state: Channel<OrderState>
        get() = _state


    /**
     * Holds the pre-fixed price plus extra-service fares from the last handlePriceChange, and
     * stays 0.0 until then. handlePriceSelection copies it into the FixedPrice entry.
     */
    private var fixedPrice = 0.0
    /**
     * Holds the normal fixed price plus extra-service fares. It is reported with every
     * EstimateSelectionChanged.
     */
    private var normalFixedPrice = 0.0
    /**
     * Sent with every price fetch. fetchPrice blanks it when a fetch with a non-blank code fails,
     * so later fetches go out without it.
     */
    private var discountCode: String = ""

    /**
     * The view sends intents here, and handleIntent consumes them one at a time in viewModelScope.
     */
    val orderIntent = Channel<OrderIntent>(Int.MAX_VALUE)


    /**
     * Init is queued before any collector starts, so it is the first state the view can read.
     */
    init {
        sendStateChange(OrderState.Init)
        handleIntent()
        handleAppModelState()
        handleExtraServiceState()
        handleDispatchAreaState()
    }

    /**
     * A single coroutine handles the intents in the order they arrive. Handlers that start network
     * flows only launch them and return, so later intents are not held up by a request.
     */
    private fun handleIntent() {
        viewModelScope.launch {
            orderIntent.consumeAsFlow().collect {
                when (it) {
                    OrderIntent.Idle -> {
                        sendStateChange(OrderState.None)
                    }
                    OrderIntent.CheckAddress -> {
                        handleAddress()
                    }
                    OrderIntent.CheckReceiptNote -> {
                        handleReceiptNote()
                    }
                    OrderIntent.CheckCarType -> {
                        handleCarType()
                    }
                    OrderIntent.CheckPickupTime -> {
                        handlePickupTimeChange()
                    }
                    OrderIntent.CheckDriverMessage -> {
                        // Rebuilds the driver message from the extra info of both addresses.
                        // Either address may be missing.
                        handleDriverMessage(resourceUtils.getDriverMessages(appModel.pickupAddress?.extraInfo, appModel.destinationAddress?.extraInfo))
                    }
                    OrderIntent.CheckDispatchArea -> {
                        checkDispatchArea()
                    }
                    OrderIntent.CheckPaymentItem -> {
                        // Without a payment item in the model, this intent reports nothing.
                        appModel.paymentItem?.let { payment ->
                            handlePaymentItemChanged(payment)
                        }
                    }
                    OrderIntent.OpenDiscountCode -> {
                        sendStateChange(OrderState.DiscountCodeAvailable(discountCode))
                    }
                    OrderIntent.HandleDriverInfo -> {
                        sendStateChange(OrderState.DriverInfoClicked(appModel.driverInfoMessage))
                    }
                    // Clears the selected services, the cached estimate and the AppModel, so that
                    // the next order starts from the default payment item.
                    OrderIntent.FinishActivity -> {
                        resetState()
                    }
                    OrderIntent.SendOrder -> {
                        handleOrder()
                    }
                    is OrderIntent.HandlePriceSelection -> {
                        handlePriceSelection(it.isEstimateSelected)
                    }
                    is OrderIntent.HandleDriverMessage -> {
                        handleDriverMessage(it.message)
                    }
                    // Arrives after the view has used the transaction from getTransactionId. The
                    // order is sent with the current payment item, and nothing happens if that
                    // item is null.
                    OrderIntent.TerminalSuccess -> {
                        appModel.paymentItem?.let { payment ->
                            sendOrder(payment)
                        }
                    }
                    OrderIntent.TerminalError -> {
                        sendStateChange(OrderState.ErrorOrder(resourceUtils.getGenericError()))
                    }
                    is OrderIntent.UsePayInTaxi -> {
                        setDoNotShow(it.isDoNotShowChecked)
                        setPayInTaxi()
                    }
                    is OrderIntent.UseCard -> {
                        setDoNotShow(it.isDoNotShowChecked)
                        checkOrder()
                    }
                    is OrderIntent.AddDiscount -> {
                        handleDiscount(it.discountCode)
                    }

                }
            }
        }
    }

    /**
     * Reacts to AppModel edits made elsewhere and keeps the screen and the price estimate in line
     * with them.
     */
    private fun handleAppModelState() {
        viewModelScope.launch {
            appModel.orderModelState.openSubscription().consumeAsFlow().collect { state ->
                when (state) {
                    is OrderModelState.PickupChanged, is OrderModelState.DestinationChanged -> {
                        // The address text and driver message are reported first. fetchPrice then
                        // does nothing unless both addresses are set.
                        handleAddress()
                        fetchPrice()
                    }
                    OrderModelState.CarTypeChanged -> {
                        fetchPrice()
                        handleCarType()
                    }
                    OrderModelState.PreOrderTimeChanged -> {
                        // The pre-order time is sent with each price fetch, but a new estimate is
                        // only requested when a destination exists.
                        handlePickupTimeChange()
                        delay(50)
                        appModel.destinationAddress?.let {
                            fetchPrice()
                        }

                    }
                    is OrderModelState.PaymentItemChanged -> {
                        state.paymentItem?.let { payment ->
                            handlePaymentItemChanged(payment)
                        }
                    }
                    else -> return@collect
                }
            }
        }
    }

    /**
     * When the selected extra services change, the service list, the prices and the fixed-price
     * options are updated.
     */
    private fun handleExtraServiceState() {
        viewModelScope.launch {
            extraServiceRepository.extraServiceState.openSubscription().consumeAsFlow().collect {
                when (it) {
                    ExtraServiceState.ExtraServiceChanged -> {
                        // The boolean tells the view whether the order is pre-booked, because
                        // preorderTime is set.
                        sendStateChange(OrderState.ServiceListChanged(appModel.preorderTime != null, extraServiceRepository.getSelectedExtraServices()))
                        // Prices are trip estimates, so they are only recomputed when a
                        // destination exists.
                        if (appModel.destinationAddress != null) {
                            handlePriceChange()
                            // This runs before the reselect below, so a fixed price that
                            // checkServiceCompatibility has just cleared is not selected again.
                            checkServiceCompatibility()
                            // A fixed price already chosen is taken again, with the new services' fares.
                            if (appModel.fixedPriceEntry != null) handlePriceSelection(false)
                        }
                        // Without a known dispatch area, the support flag is not reported.
                        dispatchInfoRepository.dispatchArea?.let { dispatchArea ->
                            sendStateChange(OrderState.ExtraServiceSupported(dispatchArea.additionalServicesSupported))
                        }
                    }
                }
            }
        }
    }

    /**
     * A new dispatch area decides whether ordering is possible from the current pickup.
     */
    private fun handleDispatchAreaState() {
        viewModelScope.launch {
            dispatchInfoRepository.dispatchState.openSubscription().consumeAsFlow().collect {
                when (it) {
                    DispatchState.DispatchAreaChanged -> {
                        handleDispatchAreaChanged()
                    }
                }
            }
        }
    }

    private fun handleCarType() {
        sendStateChange(OrderState.CarTypeChanged(appModel.carType))

    }

    private fun handleReceiptNote() {
        sendStateChange(OrderState.ReceiptNoteChanged(appModel.paymentNote))

    }

    /**
     * A user may order when logged in by phone, or when normally logged in with either a
     * non-expired card or a confirmed phone number. If so, the services, push token and price are
     * prepared; any other user gets OrderInvalid.
     */
    private fun checkOrderValidity() {
        if (appRepository.isLoggedInByPhone || (appRepository.isNormalLoggedIn && paymentRepository.hasNonExpiredCreditCard()) ||
                (appRepository.isNormalLoggedIn && userRepository.user.phoneStatus == InfoStatus.CONFIRMED)) {
            loadExtraServices()
            checkPushToken()
            updatePrice()
        } else {
            sendStateChange(OrderState.OrderInvalid)
        }
    }

    /**
     * Asks for a token only when none is stored. The answer arrives asynchronously, so an order
     * sent before it arrives carries the empty token.
     */
    private fun checkPushToken() {
        if (appRepository.pushToken.isEmpty()) {
            // Firebase push tokens are not used in the Huawei build
            if ("Taksi Helsinki" != "Huawei") {
                val firebaseInstance = FirebaseMessaging.getInstance()
                firebaseInstance.token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        // An empty result is not stored, so the next check asks again.
                        if (!token.isNullOrEmpty()) {
                            appRepository.pushToken = token
                        }
                    }
                }
            }
        }
    }

    /**
     * The pickup text falls back to an empty string, while the destination text stays null when
     * there is no destination. A street "Main St" in city "Town" gives "Main St, Town".
     */
    private fun handleAddress() {
        val pickupAddressString = appModel.pickupAddress?.let {
            "${it.street}, ${it.city}"
        } ?: ""

        val destinationAddressString = appModel.destinationAddress?.let {
            "${it.street}, ${it.city}"
        }
        // Every address change replaces appModel.driverInfoMessage with text built from the
        // addresses' extra info.
        handleDriverMessage(resourceUtils.getDriverMessages(appModel.pickupAddress?.extraInfo, appModel.destinationAddress?.extraInfo))
        sendStateChange(OrderState.AddressChanged(pickupAddressString, destinationAddressString))
    }

    /**
     * A pickup with a street and a city starts the dispatch lookup, and a missing pickup, street
     * or city reports InvalidAddress. The area itself is handled later, when dispatchState reports
     * DispatchAreaChanged.
     */
    private fun checkDispatchArea() {
        appModel.pickupAddress?.let {
            it.street?.let { street ->
                it.city?.let { city ->
                    dispatchInfoRepository.loadDispatchInfo(street, city, it.latitude, it.longitude).launchIn(viewModelScope)
                }
                        ?: sendStateChange(OrderState.InvalidAddress)
            } ?: sendStateChange(OrderState.InvalidAddress)
        } ?: sendStateChange(OrderState.InvalidAddress)
    }

    /**
     * When the area is null, nothing is reported.
     */
    private fun handleDispatchAreaChanged() {
        dispatchInfoRepository.dispatchArea?.let { dispatchArea ->
            if (dispatchArea.dispatchServicesInThisLocation) {
                checkOrderValidity()
            } else {
                sendStateChange(OrderState.OrderNotSupported)
            }
        }
    }

    /**
     * A cached estimate is reused without a network call. A missing pickup or destination gives
     * NoEstimation.
     */
    private fun updatePrice() {
        if (appModel.pickupAddress != null && appModel.destinationAddress != null) {
            if (priceRepository.priceEstimateEntry == null) {
                fetchPrice()
            } else {
                handlePriceChange()
            }
        } else {
            sendStateChange(OrderState.NoEstimation)
        }
    }

    /**
     * Each call starts a separate collection in viewModelScope. It sends the current discount
     * code, car type and pre-order time, and the pre-order time is null for an immediate pickup.
     */
    private fun fetchPrice() {
        appModel.pickupAddress?.let { pickupAddressModel ->
            appModel.destinationAddress?.let { destinationAddressModel ->
                priceRepository.getPriceEstimate(pickupAddressModel.latitude, pickupAddressModel.longitude, destinationAddressModel.latitude, destinationAddressModel.longitude, discountCode, appModel.carType, appModel.preorderTime?.time)
                        .onEach { resource ->
                            when (resource) {
                                Resource.Success -> {
                                    // The prices are recomputed first, so that
                                    // handlePriceSelection reads the new fixedPrice. A fixed price
                                    // chosen earlier is then rebuilt with the new token, and if
                                    // none was chosen the estimate stays selected.
                                    handlePriceChange()
                                    handlePriceSelection(appModel.fixedPriceEntry == null)
                                }
                                Resource.Loading -> sendStateChange(OrderState.LoadingPrice)
                                is Resource.Error -> {
                                    // A failed fetch clears only a non-blank discount code, and
                                    // then reports it as incorrect. Errors without a code are
                                    // reported as a price error.
                                    if (discountCode.isNotBlank()) {
                                        discountCode = ""
                                        sendStateChange(OrderState.DiscountIncorrect)
                                    } else {
                                        sendStateChange(OrderState.ErrorPrice)
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * The meter range uses priceFor12Low and priceFor12High, or priceFor56Low and priceFor56High
     * for I_NEED_MINIBUS. Each selected service is added to all four prices, and per-hour services
     * are multiplied by the trip hours. For example, a 10.0 per-hour service on a 5400 s trip adds
     * 10.0 × 1.5 = 15.0.
     */
    private fun handlePriceChange() {
        priceRepository.priceEstimateEntry?.let { priceEstimateEntry ->
            var meterPriceLow = priceEstimateEntry.priceFor12Low
            var meterPriceHigh = priceEstimateEntry.priceFor12High
            var preFixPrice = 0.0
            var normalFixPrice = 0.0
            // When there is no area, or the area has no fixed-price support, both fixed prices
            // start at 0.0 and end up as the sum of the service fares alone.
            dispatchInfoRepository.dispatchArea?.let { dispatchArea ->
                if (dispatchArea.fixedPriceSupported) {
                    preFixPrice = priceEstimateEntry.preFixedPrice
                    normalFixPrice = priceEstimateEntry.normalFixedPrice
                }
            }

            if (appModel.carType == CarType.I_NEED_MINIBUS) {
                meterPriceLow = priceEstimateEntry.priceFor56Low
                meterPriceHigh = priceEstimateEntry.priceFor56High
            }
            // Hourly services are charged for the estimated trip duration in hours
            for (service in extraServiceRepository.getSelectedExtraServices()) {
                meterPriceLow += service.price * if (service.fareType == ExtraService.FARE_TYPE_PER_HOUR) priceEstimateEntry.durationInSeconds.toDouble() / 3600 else 1.0
                meterPriceHigh += service.price * if (service.fareType == ExtraService.FARE_TYPE_PER_HOUR) priceEstimateEntry.durationInSeconds.toDouble() / 3600 else 1.0
                preFixPrice += service.price * if (service.fareType == ExtraService.FARE_TYPE_PER_HOUR) priceEstimateEntry.durationInSeconds.toDouble() / 3600 else 1.0
                normalFixPrice += service.price * if (service.fareType == ExtraService.FARE_TYPE_PER_HOUR) priceEstimateEntry.durationInSeconds.toDouble() / 3600 else 1.0
            }
            // These values are stored so that handlePriceSelection and the
            // EstimateSelectionChanged states can use them without recomputing.
            fixedPrice = preFixPrice
            normalFixedPrice = normalFixPrice
            sendStateChange(OrderState.PriceUpdated(meterPriceLow, meterPriceHigh, preFixPrice, normalFixPrice, priceEstimateEntry.discountName))
        }
    }

    /**
     * The chosen option is always reported first. A card is then checked against the dispatch area
     * and its expiry, and a rejected card is replaced by the pay-in-taxi item.
     */
    private fun handlePaymentItemChanged(paymentItem: PaymentItem) {
        val isPayInTaxi = paymentItem.method === PaymentMethods.PAY_IN_TAXI

        val displayName = paymentItem.displayName

        sendStateChange(OrderState.PaymentOptionChanged(isPayInTaxi, displayName))
        if (!isPayInTaxi) {
            // Comparing with != false treats an unknown area (null) as supporting cards.
            if (dispatchInfoRepository.dispatchArea?.paymentCardSupported != false) {
                if (paymentRepository.isCardExpired(paymentItem)) {
                    sendStateChange(OrderState.ErrorCardExpired)
                    appModel.paymentItem = paymentRepository.payInTaxiItem
                }
            } else {
                sendStateChange(OrderState.ErrorCardNotSupported)
                appModel.paymentItem = paymentRepository.payInTaxiItem
            }
        } else {
            // Clears the card transaction, because sendOrder passes
            // paymentRepository.transactionId along with the order.
            paymentRepository.transactionId = ""
        }
    }

    /**
     * The services depend on the pickup address. Only a successful load is reported, and loading
     * and error results are ignored.
     */
    private fun loadExtraServices() {
        appModel.pickupAddress?.let {
            extraServiceRepository.loadExtraServices(it).onEach { resource ->
                if (resource == Resource.Success) {
                    sendStateChange(OrderState.ServiceListChanged(appModel.preorderTime != null, extraServiceRepository.getSelectedExtraServices()))
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Choosing the estimate clears the fixed entry. Choosing the fixed price snapshots the current
     * addresses, time, services, fixedPrice and token into a new FixedPrice. Without a cached
     * estimate the selection is left untouched and ErrorPrice is reported.
     */
    private fun handlePriceSelection(isEstimateSelected: Boolean) {
        priceRepository.priceEstimateEntry?.let { priceEstimateEntry ->
            if (isEstimateSelected) {
                appModel.fixedPriceEntry = null
            } else {
                val fixedPriceEntry = FixedPrice()
                fixedPriceEntry.pickupAddress = appModel.pickupAddress
                fixedPriceEntry.destinationAddress = appModel.destinationAddress
                fixedPriceEntry.preorderTime = appModel.preorderTime
                fixedPriceEntry.extraServices = extraServiceRepository.getSelectedExtraServices()
                fixedPriceEntry.fixedPrice = fixedPrice
                fixedPriceEntry.fixedPriceToken = priceEstimateEntry.fixedPriceToken
                appModel.fixedPriceEntry = fixedPriceEntry
            }
            // The first value is true when the meter estimate is the active choice.
            sendStateChange(OrderState.EstimateSelectionChanged(appModel.fixedPriceEntry == null, priceRepository.priceEstimateEntry?.discountName, normalFixedPrice))
        } ?: run {
            sendStateChange(OrderState.ErrorPrice)
        }
    }

    private fun handlePickupTimeChange() {
        // An immediate pickup (null preorderTime) is reported as an empty string.
        val time = if (appModel.preorderTime == null) "" else resourceUtils.getPickupTimeFromDate(appModel.preorderTime!!)
        sendStateChange(OrderState.PickupTimeChanged(time))
    }

    private fun resetState() {
        extraServiceRepository.resetExtraServices()
        priceRepository.priceEstimateEntry = null
        appModel.resetAppModel(paymentRepository.defaultPaymentItem)
    }

    /**
     * The message is stored even when null, and sendOrder sends it to the driver as the order
     * comment.
     */
    private fun handleDriverMessage(message: String?) {
        appModel.driverInfoMessage = message
        sendStateChange(OrderState.DriverNoteChanged(message))
    }

    /**
     * A single selected service with fixedPriceUsage false forbids fixed prices. An empty
     * selection allows them.
     */
    private fun checkServiceCompatibility() {
        if (extraServiceRepository.getSelectedExtraServices().any { !it.fixedPriceUsage }) {
            sendStateChange(OrderState.FixedPriceNotAllowed)
        } else {
            sendStateChange(OrderState.FixedPriceAllowed)
        }
        // A fixed price that is already chosen is dropped, and the view is told the meter estimate
        // is selected.
        if (appModel.fixedPriceEntry != null && extraServiceRepository.getSelectedExtraServices().any { !it.fixedPriceUsage }) {
            sendStateChange(OrderState.FixedPriceNotAllowedSelected)
            appModel.fixedPriceEntry = null
            sendStateChange(OrderState.EstimateSelectionChanged(true, priceRepository.priceEstimateEntry?.discountName, normalFixedPrice))
        }
    }

    /**
     * The card warning appears only for PAY_BY_CARD and only while creditCardWarningShown is
     * false. The view's answer then comes back as UseCard or UsePayInTaxi.
     */
    private fun handleOrder() {
        if (!appRepository.creditCardWarningShown && appModel.paymentItem?.method === PaymentMethods.PAY_BY_CARD) {
            sendStateChange(OrderState.CardWarned(appModel.fixedPriceEntry != null))
        } else {
            checkOrder()
        }
    }

    /**
     * The button is disabled before any check. When the pre-order is too close, only
     * ErrorPreOrderTooClose follows.
     */
    private fun checkOrder() {
        sendStateChange(OrderState.OrderButtonDisabled)
        if (!isValidPreOrder()) return
        checkActiveOrder()
    }

    /**
     * Requests a payment transaction for the fixed price, or for 1.0 when the meter is used. The
     * method is sent by enum ordinal, so reordering PaymentMethods changes the value sent.
     */
    private fun getTransactionId(paymentItem: PaymentItem) {
        paymentRepository.getTransactionId(paymentItem.cardId, paymentItem.method.ordinal, appModel.fixedPriceEntry?.fixedPrice
                ?: 1.0).onEach {
            when (it) {
                Resource.Success -> {
                    // Both the transaction id and the redirect URL are needed. The view opens the
                    // URL, and its result returns as TerminalSuccess or TerminalError.
                    if (paymentRepository.transactionId.isNotEmpty() && paymentRepository.redirectUrl.isNotEmpty()) {
                        sendStateChange(OrderState.TransactionIdAvailable(paymentRepository.transactionId, paymentRepository.redirectUrl))
                    } else {
                        sendStateChange(OrderState.ErrorOrder(resourceUtils.getGenericError()))
                    }
                }
                is Resource.Error -> sendStateChange(OrderState.ErrorOrder(it.error))
                Resource.Loading -> sendStateChange(OrderState.LoadingOrder)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * With no pickup address, nothing is sent and no state is reported. The car type goes out as
     * its enum ordinal, and fixedPrice and its token are null when the meter is chosen.
     */
    private fun sendOrder(paymentItem: PaymentItem) {
        appModel.pickupAddress?.let {
            val destinationModel = appModel.destinationAddress
            val pickupTime = appModel.preorderTime?.time
            val carTypeId = appModel.carType.ordinal
            val comment = appModel.driverInfoMessage
            val paymentNote = appModel.paymentNote
            val selectedServiceIds = extraServiceRepository.selectedServices
            val pushToken = appRepository.pushToken
            val fixedPrice = appModel.fixedPriceEntry?.fixedPrice
            val fixedPriceToken = appModel.fixedPriceEntry?.fixedPriceToken
            orderRepository.sendOrder(it, destinationModel, pickupTime, carTypeId, comment, paymentItem, paymentNote, selectedServiceIds, pushToken, fixedPrice, fixedPriceToken, paymentRepository.transactionId).onEach {
                when (it) {
                    Resource.Success -> {
                        sendStateChange(OrderState.OrderCompleted)
                    }
                    is Resource.Error -> sendStateChange(OrderState.ErrorOrder(it.error))
                    Resource.Loading -> sendStateChange(OrderState.LoadingOrder)
                }
            }.launchIn(viewModelScope)
        }

    }

    /**
     * A pre-order must be at least one hour ahead. For example, if it is now 12:00, a 12:45 pickup
     * gives a 45 minute difference and is rejected, while 13:00 passes. Immediate orders always
     * pass.
     */
    private fun isValidPreOrder(): Boolean {
        appModel.preorderTime?.let {
            if (it.time.time - Calendar.getInstance().time.time < DateUtils.HOUR_IN_MILLIS) {
                sendStateChange(OrderState.ErrorPreOrderTooClose)
                return false
            }
        }
        return true
    }

    /**
     * Blocks a second order while one is in progress. The statuses New, RequestingTaxi,
     * TaxiAllocated and TaxiArrivedToPickupAddress count as in progress, and a failed listing is
     * also reported as ErrorOnGoingOrder.
     */
    private fun checkActiveOrder() {
        orderListRepository.listActiveOrder().onEach {
            when (it) {
                Resource.Success -> {
                    val isActive = orderListRepository.activeOrderList.any { it.orderStatus === OrderEntry.OrderStatus.New || it.orderStatus === OrderEntry.OrderStatus.RequestingTaxi || it.orderStatus === OrderEntry.OrderStatus.TaxiAllocated || it.orderStatus === OrderEntry.OrderStatus.TaxiArrivedToPickupAddress }
                    if (isActive) {
                        sendStateChange(OrderState.ErrorOnGoingOrder)
                    } else {
                        // Pay in taxi, and a card whose cardType equals the compared string, are
                        // sent directly. Other cards get a transaction first, and a null payment
                        // item falls back to pay in taxi.
                        appModel.paymentItem?.let {
                            if (it == paymentRepository.payInTaxiItem) {
                                sendOrder(paymentRepository.payInTaxiItem)
                            } else if (it.cardType == "Taksi Helsinki") {
                                sendOrder(it)
                            } else {
                                getTransactionId(it)
                            }
                        } ?: run {
                            sendOrder(paymentRepository.payInTaxiItem)
                        }
                    }
                }
                is Resource.Error -> sendStateChange(OrderState.ErrorOnGoingOrder)
                Resource.Loading -> sendStateChange(OrderState.LoadingOrder)
            }
        }.launchIn(viewModelScope)
    }


    private fun setPayInTaxi() {
        appModel.paymentItem = paymentRepository.payInTaxiItem
    }

    private fun setDoNotShow(doNotShowChecked: Boolean) {
        // The checkbox value is stored as is, so leaving it unchecked keeps the card warning on
        // for the next order.
        appRepository.creditCardWarningShown = doNotShowChecked
    }

    /**
     * A blank code is allowed. With a blank code, a failed fetch is reported as ErrorPrice instead
     * of DiscountIncorrect.
     */
    private fun handleDiscount(discountCode: String) {
        this.discountCode = discountCode
        fetchPrice()
    }

    /**
     * The result of trySend is ignored. With the unlimited buffer, it could only fail if the
     * channel were closed.
     */
    private fun sendStateChange(orderState: OrderState) {
        _state.trySend(orderState)
    }

}
