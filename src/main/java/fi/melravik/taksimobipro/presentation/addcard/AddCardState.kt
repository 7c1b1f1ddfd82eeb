/*
 * The view model emits one of these per update. Loading and AddCardSuccess carry nothing, while
 * Error pairs its message with the transaction id it concerns.
 */
package fi.melravik.taksimobipro.presentation.addcard

/**
 * Every add-card screen update is one of these values.
 */
sealed class AddCardState {
    /** The payment SDK can be set up in this language. */
    class SdkAvailable(val applicationLanguage: String) : AddCardState()

    /** Card registration started; the SDK opens it with these values. */
    class CardInitSuccess(val transactionId: String, val redirectOkUrl: String) : AddCardState()

    object AddCardSuccess : AddCardState()

    class Error(val error: String, val transactionId: String) : AddCardState()

    object Loading : AddCardState()
}
