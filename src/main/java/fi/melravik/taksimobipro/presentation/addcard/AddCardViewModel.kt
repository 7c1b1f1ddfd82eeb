/*
 * Runs the add-card screen's logic. The view sends intents into the unlimited intent channel, and
 * one coroutine in viewModelScope reads them in order. Each intent starts a paymentRepository
 * flow, and each Resource it emits is mapped to an AddCardState on the state channel. After
 * Success, the results are read from repository properties such as transactionId, redirectOkUrl
 * and registrationStatus rather than from the emitted value, so those properties act as state
 * shared with the repository.
 */
package fi.melravik.taksimobipro.presentation.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AddCardViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Unlimited capacity means trySend never fails for lack of room, so no state change is dropped
     * while the view is not collecting.
     */
    private val _state: Channel<AddCardState> = Channel(Channel.UNLIMITED)
    /**
     * Returns the same channel, not a copy. Because it is a Channel, each state is received by
     * only one collector.
     */
    val state: Channel<AddCardState>
        get() = _state

    val intent = Channel<AddCardIntent>(Channel.UNLIMITED)


    init {
        // Collection starts at construction, so intents sent before the view observes anything are
        // buffered and still handled.
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // A flow from consumeAsFlow may be collected only once. Each branch only launches
            // another flow and returns, so flows started by repeated intents can run at the same
            // time.
            intent.consumeAsFlow().collect {
                when (it) {
                    AddCardIntent.SetupNetsSDK -> {
                        sendStateChange(
                            AddCardState.SdkAvailable(
                                appRepository.applicationLanguage
                            )
                        )
                        // SdkAvailable is queued before this call, so the view receives it ahead
                        // of the registration's Loading state.
                        initCardRegistration()
                    }
                    AddCardIntent.CheckCardRegistrationStatus -> {
                        checkCardRegistrationStatus()
                    }
                    // A company card is added by its own screen; the payment methods are reloaded
                    // to list it, as after a bank card's registration.
                    AddCardIntent.ReloadPaymentMethods -> reloadPaymentMethod()
                }
            }
        }
    }

    private fun checkCardRegistrationStatus() {
        paymentRepository.progressCardAddition().onEach {
            when (it) {
                is Resource.Error -> {
                    sendStateChange(AddCardState.Error(it.error,  paymentRepository.transactionId))
                }

                Resource.Loading -> {
                    sendStateChange(AddCardState.Loading)
                }

                Resource.Success -> {
                    // A status of 0 leads to a reload, whose Success sends AddCardSuccess. Any
                    // other value, such as 1, sends an Error with an empty message.
                    if (paymentRepository.registrationStatus == 0) {
                        reloadPaymentMethod()
                    } else {
                        sendStateChange(AddCardState.Error("",  paymentRepository.transactionId))
                    }

                    // Resetting to -1 after each Success keeps a later check from acting on a
                    // status left over from this one.
                    paymentRepository.registrationStatus = -1
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun reloadPaymentMethod() {
        paymentRepository.reloadPaymentMethods()
            .onEach {
                when (it) {
                    is Resource.Error -> {
                        // The repository's error text is not passed on; only the transaction id
                        // goes with the Error.
                        sendStateChange(AddCardState.Error(
                            "",  paymentRepository.transactionId)
                        )
                    }

                    Resource.Loading -> {
                        sendStateChange(AddCardState.Loading)
                    }

                    Resource.Success -> {
                        sendStateChange(AddCardState.AddCardSuccess)
                    }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    private fun initCardRegistration() {
        paymentRepository.addPaymentCard().onEach {
            when (it) {
                is Resource.Error -> {
                    sendStateChange(AddCardState.Error(it.error,  paymentRepository.transactionId))
                }

                Resource.Loading -> sendStateChange(AddCardState.Loading)

                Resource.Success -> {
                    // Both values must be non-empty. For example, an id of "x" with an empty
                    // redirect URL gives an Error carrying "x" instead of CardInitSuccess.
                    if (paymentRepository.transactionId
                            .isNotEmpty() && paymentRepository.redirectOkUrl.isNotEmpty()
                    ) {
                        sendStateChange(AddCardState.CardInitSuccess(
                            paymentRepository.transactionId,
                            paymentRepository.redirectOkUrl
                        ))
                    } else {
                        sendStateChange(AddCardState.Error("",  paymentRepository.transactionId))
                    }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The channel is unlimited, so the result that trySend returns is not checked here.
     */
    private fun sendStateChange(state: AddCardState) {
        _state.trySend(state)
    }
}
