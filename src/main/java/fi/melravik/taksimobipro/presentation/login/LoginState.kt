/*
 * Defines the closed set of states login can report; object cases carry no data, while data
 * classes carry validity flags, focus flags or message text.
 */
package fi.melravik.taksimobipro.presentation.login

sealed class LoginState {
    object Idle : LoginState()

    /**
     * Reports validity per field, so one field can be flagged while the other stays valid.
     */
    data class TextChanged(
        val isEmailValid: Boolean,
        val isPasswordValid: Boolean
    ): LoginState()

    data class FocusChanged(
        val isEmailFocused: Boolean,
        val isPasswordFocused: Boolean
    ): LoginState()

    data class Loading(val message: String) : LoginState()

    object Authorized : LoginState()

    object PasswordDidReset : LoginState()

    object LoggedInByPhone : LoginState()

    object NotLoggedIn : LoginState()

    data class Error(val error: String) : LoginState()
}
