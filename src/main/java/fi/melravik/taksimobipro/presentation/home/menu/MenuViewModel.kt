/*
 * MenuViewModel turns menu intents, user-data events and price events into MenuState values sent
 * over one unlimited channel that the view reads. Three collectors started in init each consume
 * one source inside viewModelScope and call small handlers that read repository fields at the
 * moment of handling. Loyalty events store progress and pointToNextLevel, which the CheckProgress
 * and CheckVIPLevel intents later report, so before loyalty info loads those intents report zero.
 */
package fi.melravik.taksimobipro.presentation.home.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.DispatchInfoRepository
import fi.melravik.taksimobipro.repository.PriceRepository
import fi.melravik.taksimobipro.repository.PriceState
import fi.melravik.taksimobipro.repository.UserDataState
import fi.melravik.taksimobipro.repository.UserRepository
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@HiltViewModel
class MenuViewModel @Inject constructor(private val appRepository: AppRepository,
                                        private val dispatchInfoRepository: DispatchInfoRepository,
                                        private val priceRepository: PriceRepository,
                                        private val userRepository: UserRepository) : ViewModel() {

    /**
     * A Channel hands each state to a single receiver, so the view should have exactly one
     * collector, or states will be split between collectors.
     */
    private val _state = Channel<MenuState>(Channel.UNLIMITED)
    val state : Channel<MenuState> get() = _state
    /**
     * The view sends intents here; handleIntent consumes the channel as a flow, which can be
     * collected only once.
     */
    val menuIntent = Channel<MenuIntent>(Channel.UNLIMITED)

    /**
     * Both caches are written only by calculatePoint and keep their last values until the next
     * loyalty event.
     */
    private var pointToNextLevel = 0
    private var progress = 0.0

    /**
     * Each handler launches its own coroutine, so init returns without waiting, and all three
     * collectors stop when viewModelScope is cancelled.
     */
    init {
        handleIntent()
        handleUserChange()
        handlePriceChange()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            menuIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is MenuIntent.Idle -> sendStateChange(MenuState.None)
                    is MenuIntent.HandleMyAccount -> handleMyAccount()
                    is MenuIntent.HandleCallCenterClick -> handleCallCenter()
                    is MenuIntent.HandleCallPermissionGranted -> handleCallPermissionGranted()
                    is MenuIntent.CallDispatchCenter -> {
                        // Falls back to the constant when the dispatch area or its number is null.
                        val serviceCenterPhoneNumber = dispatchInfoRepository.dispatchArea?.serviceCenterPhoneNumber ?: DEFAULT_DISPATCH_CENTER_PHONE_NO
                        sendStateChange(MenuState.DispatchCenterCalled(serviceCenterPhoneNumber))
                    }
                    is MenuIntent.CheckProgress -> handleProgress()
                    is MenuIntent.CheckVIPLevel -> handlePointLevel()
                    else -> {}
                }
            }
        }
    }

    private fun handleUserChange() {
        viewModelScope.launch {
            // Opening a subscription gives this view model its own receive channel on the
            // repository's user state.
            userRepository.userState.openSubscription().consumeAsFlow().collect { userState ->
                when (userState) {
                    is UserDataState.UserLoaded -> handleUserInfo()
                    is UserDataState.LoyaltyInfoLoaded -> {
                        // The cache is updated before LoyaltyLoaded is sent, so a CheckProgress or
                        // CheckVIPLevel sent in response reads fresh values.
                        calculatePoint()
                        sendStateChange(MenuState.LoyaltyLoaded)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handlePriceChange() {
        viewModelScope.launch {
            priceRepository.priceState.openSubscription().consumeAsFlow().collect { priceState ->
                when (priceState) {
                    is PriceState.PriceEntryChanged -> handleCallPrices()
                    is PriceState.EstimateChanged -> {}
                    else -> {}
                }
            }
        }
    }

    private fun handleCallPrices() {
        val priceEntry = priceRepository.priceEntry
        // Prices are sent as plain toString text; any formatting is left to the view.
        val phoneOrder  = priceEntry.phoneOrder.toString()
        val perMinute   = priceEntry.tickOneMinute.toString()
        sendStateChange(MenuState.CallPriceAvailable(phoneOrder, perMinute))
    }

    private fun handleUserInfo() {
        // A missing name is sent as an empty string rather than null.
        sendStateChange(MenuState.UserNameAvailable(userRepository.user.name ?: ""))
    }

    /**
     * With 150 points and a level of 200, progress becomes 75.0 and pointToNextLevel becomes 50. A
     * level of 0 leaves progress unchanged but sets pointToNextLevel to minus the points.
     */
    private fun calculatePoint() {
        val points     = userRepository.userLoyaltyInfo.taxiPoints
        val pointLevel = userRepository.userLoyaltyInfo.priorityPointsLevel
        if (pointLevel > 0) {
            progress = (points.toDouble() / pointLevel) * 100
        }
        pointToNextLevel = pointLevel - points
    }

    private fun handleProgress() {
        // The percentage is rounded to the nearest whole number, so 66.67 is sent as 67.
        sendStateChange(MenuState.VipProgressAvailable(progress.roundToInt()))
    }

    private fun handlePointLevel() {
        if (userRepository.userLoyaltyInfo.isPriorityCustomer) {
            // A priority customer without an expiry date gets no state at all.
            val expiryDate = userRepository.userLoyaltyInfo.expiryDate ?: return
            // The pattern writes day and month without zero padding, followed by a space and the
            // four-digit year.
            val formattedExpiryDate  = SimpleDateFormat("d.M yyyy").format(expiryDate)
            sendStateChange(MenuState.VipAvailable(formattedExpiryDate))
        } else {
            sendStateChange(MenuState.NormalUserAvailable(pointToNextLevel))
        }
    }

    private fun handleMyAccount() {
        if (appRepository.isLoggedIn)
            sendStateChange(MenuState.UserLoggedIn)
        else
            sendStateChange(MenuState.UserNotLoggedIn)
    }

    private fun handleCallCenter() {
        var fleetName  = dispatchInfoRepository.dispatchArea?.fleetName
        // A blank name or the literal "unknown" both count as no call center.
        if (fleetName.isNullOrBlank() || fleetName == "unknown")
            sendStateChange(MenuState.CallCenterNotAvailable)
        else
            sendStateChange(MenuState.CallCenterAvailable)
    }

    private fun handleCallPermissionGranted() {
        val fleetName              = dispatchInfoRepository.dispatchArea?.fleetName
        val serviceCenterPhoneNo   = dispatchInfoRepository.dispatchArea?.serviceCenterPhoneNumber
        // Unlike the intent branch that calls the dispatch center, a missing number here gives
        // CallCenterNotAvailable instead of the default number.
        if (!fleetName.isNullOrEmpty() && !serviceCenterPhoneNo.isNullOrEmpty())
            sendStateChange(MenuState.CallDispatchInfoAvailable(fleetName, serviceCenterPhoneNo))
        else
            sendStateChange(MenuState.CallCenterNotAvailable)
    }

    private fun sendStateChange(menuState: MenuState) {
        // With an unlimited channel trySend never drops a state, so every intent and repository
        // event reaches the view in order.
        _state.trySend(menuState)
    }

    companion object {
        // Used when the dispatch area has no service center number
        private const val DEFAULT_DISPATCH_CENTER_PHONE_NO = "0123 4567"
    }

}
