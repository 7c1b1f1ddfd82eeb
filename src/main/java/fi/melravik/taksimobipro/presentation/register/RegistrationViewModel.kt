/*
 * Intents arrive on registrationIntent and are handled in order by one coroutine started in init,
 * and each handler answers on the state channel. Typing and submitting share validate, so the
 * fields the screen marks invalid are exactly the ones that block a registration. Registration
 * stores the phone number in AppSettings, adds the user, and on success sets
 * AppRepository.userState to logged in.
 */
package fi.melravik.taksimobipro.presentation.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.local.UserState
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import fi.melravik.taksimobipro.repository.UserRepository
import fi.melravik.taksimobipro.utils.CryptoUtil
import fi.melravik.taksimobipro.utils.ResourceUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Registers a phone-verified user with name, email and password; the inputs are checked as the
 * login screen checks them, and the password travels only as its hash.
 */
@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val cryptoUtil: CryptoUtil,
    private val appSettings: AppSettings,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    private val resourceUtils: ResourceUtils,
    private val appRepository: AppRepository
) : ViewModel() {

    /**
     * Unbounded, so a send never waits for the screen; a Channel is not a broadcast, so each state
     * reaches only one receiver.
     */
    val state = Channel<RegistrationState>(Channel.UNLIMITED)
    /**
     * Read through consumeAsFlow, which may be collected only once and cancels this channel when
     * that collection ends, for example when viewModelScope is cleared.
     */
    val registrationIntent = Channel<RegistrationIntent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            registrationIntent.consumeAsFlow().collect {
                when (it) {
                    // loadSupportedCards and register start their own flows with launchIn and
                    // return at once, so the next intent is taken without waiting for the network.
                    RegistrationIntent.LoadSupportedCards -> loadSupportedCards()
                    is RegistrationIntent.ChangeText -> state.send(validate(it.name, it.email, it.password))
                    is RegistrationIntent.Register -> register(it.name, it.email, it.password, it.phoneNumber)
                }
            }
        }
    }

    /**
     * A name is valid when it has any non-whitespace character, so "  " fails and " Al " passes;
     * the email and password rules belong to ResourceUtils.
     */
    private fun validate(name: String, email: String, password: String) = RegistrationState.TextChanged(
        name.isNotBlank(), resourceUtils.isValidEmail(email), resourceUtils.isValidPassword(password)
    )

    private fun loadSupportedCards() {
        paymentRepository.getSupportedCards().onEach {
            // Only a successful load with a non-empty supportedCardTypes string is shown; loading,
            // errors and an empty result send nothing.
            if (it is Resource.Success && paymentRepository.supportedCardTypes.isNotEmpty())
                state.send(RegistrationState.SupportedCardsAvailable(paymentRepository.supportedCardTypes))
        }.launchIn(viewModelScope)
    }

    private suspend fun register(name: String, email: String, password: String, phoneNumber: String?) {
        // Checked again on submit, so a Register intent with bad text sends the same TextChanged
        // state that typing would, and no request is made.
        val checked = validate(name, email, password)
        if (!checked.isNameValid || !checked.isEmailValid || !checked.isPasswordValid) {
            state.send(checked)
            return
        }
        // The account gets the phone number just verified.
        if (!phoneNumber.isNullOrBlank()) appSettings.userPhoneNumber = phoneNumber
        // The name and email are trimmed only for sending, after being validated untrimmed. The
        // password is sent as the hash from CryptoUtil, and a null login token is sent as an empty
        // string.
        userRepository.addUser(
            name.trim(), email.trim(), cryptoUtil.computePasswordHash(password), appSettings.loginToken ?: ""
        ).onEach {
            when (it) {
                Resource.Loading -> state.send(RegistrationState.Loading)
                is Resource.Error -> state.send(RegistrationState.Error(it.error))
                Resource.Success -> {
                    // The user state is set before Registered is sent, so whatever reacts to
                    // Registered already sees a logged-in user.
                    appRepository.userState = UserState.USER_LOGGED_IN
                    state.send(RegistrationState.Registered)
                }
            }
        }.launchIn(viewModelScope)
    }
}
