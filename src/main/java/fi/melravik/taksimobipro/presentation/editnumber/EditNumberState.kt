/*
 * Sealed set of screen states that the edit-number view model publishes one at a time, each new
 * value replacing the last.
 */
package fi.melravik.taksimobipro.presentation.editnumber

sealed class EditNumberState {
    object None : EditNumberState()

    object Loading : EditNumberState()

    class AreaCodeFocusChanged(val isFocused: Boolean) : EditNumberState()

    class PhoneNumberFocusChanged(val isFocused: Boolean) : EditNumberState()

    class ContinueStateChanged(val isEnabled: Boolean) : EditNumberState()

    class Error(val error: String) : EditNumberState()

    /**
     * Holds the number with spaces removed and the area code first, as sent in the activation
     * request.
     */
    class GetActivationCodeSucceeded(
        val userPhoneNumber: String
    ) : EditNumberState()
}
