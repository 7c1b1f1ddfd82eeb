/*
 * The results RegistrationViewModel sends to the screen: card types, validity per field, progress,
 * success, or an error message taken from the user repository.
 */
package fi.melravik.taksimobipro.presentation.register

sealed class RegistrationState {
    data class SupportedCardsAvailable(val cardTypes: String) : RegistrationState()

    data class TextChanged(
        val isNameValid: Boolean,
        val isEmailValid: Boolean,
        val isPasswordValid: Boolean
    ) : RegistrationState()

    object Loading : RegistrationState()

    object Registered : RegistrationState()

    data class Error(val error: String) : RegistrationState()
}
