/*
 * Turns user intents, queued on an unbounded channel, into EditNumberState values on one
 * StateFlow. A single collector started in init reads intents in order. Focus and idle intents map
 * directly to states, text changes recompute whether Continue is enabled, and Continue starts an
 * activation-code request whose results become Loading, success or error states.
 */
package fi.melravik.taksimobipro.presentation.editnumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.UserRepository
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
class EditNumberViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel(){
    /**
     * StateFlow skips values equal to the current one, so setting an object state such as Loading
     * twice emits once, while each new class instance always emits.
     */
    private val _state = MutableStateFlow<EditNumberState>(EditNumberState.None)
    val state: StateFlow<EditNumberState> = _state

    // Continue is enabled once the area code has at least 2 and the number at least 5 non-space characters
    private fun handleTextFieldChanged(areaCode: String, phoneNumber: String) {
        val isEnabled = phoneNumber.replace(" ", "").length >= 5 && areaCode.replace(" ", "").length >= 2
        _state.value = EditNumberState.ContinueStateChanged(isEnabled)
    }

    private fun handleRegistration(areaCode: String, phoneNumber: String) {
        // For example, "04 0" and "123 456" give "040123456", and this same string is passed on in
        // the success state.
        val cleanPhoneNumber = "${areaCode.replace(" ", "")}${phoneNumber.replace(" ", "")}"
        // Each call starts its own collection in viewModelScope and keeps no handle to it, so a
        // second Continue click runs a second request alongside the first.
        userRepository.getActivationCode(cleanPhoneNumber).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _state.value = EditNumberState.GetActivationCodeSucceeded(cleanPhoneNumber)
                }

                is Resource.Error -> {
                    _state.value = EditNumberState.Error("Error Activation Request")
                }

                is Resource.Loading -> {
                    _state.value = EditNumberState.Loading
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * With unlimited capacity, sending an intent never suspends, and intents wait in order until
     * the collector started in init reads them.
     */
    val editNumberIntent = Channel<EditNumberIntent>(Channel.UNLIMITED)

    /**
     * Init blocks and property initializers run in textual order, so this must stay below the
     * channel declaration or the collector would see it uninitialized.
     */
    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            editNumberIntent.consumeAsFlow().collect {
                when (it) {
                    EditNumberIntent.Idle -> _state.value = EditNumberState.None

                    is EditNumberIntent.AreaCodeFocusChanged -> {
                        _state.value =
                            EditNumberState.AreaCodeFocusChanged(it.isFocused)
                    }

                    is EditNumberIntent.PhoneNumberFocusChanged -> {
                        _state.value =
                            EditNumberState.PhoneNumberFocusChanged(it.isFocused)
                    }

                    is EditNumberIntent.TextFieldChanged -> {
                        handleTextFieldChanged(it.areaCode, it.phoneNumber)
                    }

                    is EditNumberIntent.ContinueClicked -> handleRegistration(
                        it.areaCode,
                        it.phoneNumber
                    )
                }
            }
        }
    }
}
