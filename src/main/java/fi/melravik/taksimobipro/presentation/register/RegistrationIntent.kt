/*
 * The user actions RegistrationViewModel handles: loading card types, rechecking typed text, and
 * submitting a registration with an optional phone number.
 */
package fi.melravik.taksimobipro.presentation.register

sealed class RegistrationIntent {
    object LoadSupportedCards : RegistrationIntent()

    data class ChangeText(val name: String, val email: String, val password: String) : RegistrationIntent()

    data class Register(val name: String, val email: String, val password: String, val phoneNumber: String?) : RegistrationIntent()
}
