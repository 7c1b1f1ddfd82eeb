/*
 * Defines every user action for login as a sealed class, so a `when` over LoginIntent can cover
 * each case without an else branch.
 */
package fi.melravik.taksimobipro.presentation.login

sealed class LoginIntent {
    object None: LoginIntent()

    object BackPress: LoginIntent()

    /**
     * Carries both field values together, so each edit reports email and password as one pair.
     */
    data class ChangeText(
        val email: String,
        val password: String
    ) : LoginIntent()

    data class ChangeFocus(
        val isEmailFocused: Boolean,
        val isPasswordFocused: Boolean
    ) : LoginIntent()

    data class DoLogin(
        val email: String,
        val password: String
    ) : LoginIntent()

    data class ResetPassword(
        val email: String
    ) : LoginIntent()
}
