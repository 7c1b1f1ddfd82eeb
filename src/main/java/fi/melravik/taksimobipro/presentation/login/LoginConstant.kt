/*
 * Holds fixed strings for login: two action labels and one error message.
 */
package fi.melravik.taksimobipro.presentation.login

object LoginConstant {
    const val LOGIN = "Login"
    const val RESET_PASSWORD = "Reset Password"
    const val INVALID_EMAIL_ERROR = "Empty email"
}
