/*
 * Maps login-screen intents to LoginState values that the screen observes. Intents arrive on an
 * unbounded channel, which one coroutine started in init drains in order. Text, focus and
 * back-press intents are turned into a state at once. Login and password reset collect a
 * UserRepository flow in viewModelScope, so Loading, then Success or Error, reach the StateFlow
 * while later intents keep being handled. The StateFlow holds only the latest state, and a value
 * equal to the current one is not emitted again.
 */
package fi.melravik.taksimobipro.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.UserRepository
import fi.melravik.taksimobipro.utils.CryptoUtil
import fi.melravik.taksimobipro.utils.ResourceUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val resourceUtils: ResourceUtils,
    private val cryptoUtil: CryptoUtil,
    private val appRepository: AppRepository
) : ViewModel() {

    // State
    private val _state = MutableStateFlow<LoginState>(LoginState.Idle)
    /**
     * A read-only view of _state, so only this class writes the state.
     */
    val state: StateFlow<LoginState>
        get() = _state

    // Intent
    val loginIntent = Channel<LoginIntent>(Channel.UNLIMITED)

    init {
        // Runs once: a flow made by consumeAsFlow may be collected only a single time.
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are handled one at a time in arrival order. Login and reset only launch
            // their own collection and return, so a second DoLogin starts a second, parallel
            // request.
            loginIntent.consumeAsFlow().collect {
                when (it) {
                    is LoginIntent.None -> {
                        _state.value = LoginState.Idle
                    }
                    is LoginIntent.ChangeText -> {
                        // Both fields are validated on every text change, so the state always
                        // carries the current validity of each field.
                        sendStateChange(
                            LoginState.TextChanged(
                                resourceUtils.isValidEmail(it.email), resourceUtils.isValidPassword(
                                    it.password
                                )
                            )
                        )
                    }
                    is LoginIntent.ChangeFocus -> {
                        sendStateChange(
                            LoginState.FocusChanged(it.isEmailFocused, it.isPasswordFocused)
                        )
                    }
                    is LoginIntent.DoLogin -> {
                        handleLogin(it.email, it.password)
                    }
                    is LoginIntent.ResetPassword -> {
                        handleResetPassword(it.email)
                    }
                    is LoginIntent.BackPress -> {
                        handleBackPress()
                    }
                }
            }
        }
    }

    private fun handleResetPassword(email: String) {
        // An email that fails validation never reaches the repository.
        if (!resourceUtils.isValidEmail(email)) {
            _state.value = LoginState.Error("Empty email")
        } else {
            // Each Resource the repository emits becomes a state. launchIn ties this collection to
            // viewModelScope, so it ends when the view model is cleared.
            userRepository.resetPassword(email).onEach {
                when (it) {
                    is Resource.Success -> {
                        // The one-shot state stays until the screen's next resume sends None, so
                        // a StateFlow observer always sees it.
                        sendStateChange(LoginState.PasswordDidReset)
                    }
                    is Resource.Error -> {
                        sendStateChange(LoginState.Error(it.error))
                    }
                    is Resource.Loading -> {
                        _state.value = LoginState.Loading("Reset Password")
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun handleLogin(email: String, password: String) {
        // Only the hash from cryptoUtil is passed on; the plain password goes no further than this
        // call.
        userRepository.doLogin(
            email = email, password = cryptoUtil.computePasswordHash(password)
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    sendStateChange(LoginState.Authorized)
                }
                is Resource.Error -> {
                    sendStateChange(LoginState.Error(it.error))
                }
                is Resource.Loading -> {
                    _state.value = LoginState.Loading("Login")
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun handleBackPress() {
        // The same back press leads to one of two states, depending on how the app reports the
        // current login.
        if (appRepository.isLoggedInByPhone) sendStateChange(LoginState.LoggedInByPhone)
        else sendStateChange(LoginState.NotLoggedIn)
    }

    private fun sendStateChange(state: LoginState) {
        _state.value = state
    }
}
