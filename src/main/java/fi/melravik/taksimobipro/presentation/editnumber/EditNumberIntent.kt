/*
 * The user events that EditNumberActivity sends to its view model. Text and continue events carry
 * both fields' current text, and focus events carry a flag.
 */
package fi.melravik.taksimobipro.presentation.editnumber

sealed class EditNumberIntent {
    object Idle : EditNumberIntent()
    class AreaCodeFocusChanged(val isFocused: Boolean) : EditNumberIntent()
    class PhoneNumberFocusChanged(val isFocused: Boolean) : EditNumberIntent()
    class TextFieldChanged(val areaCode: String, val phoneNumber: String) : EditNumberIntent()
    class ContinueClicked(val areaCode: String, val phoneNumber: String) : EditNumberIntent()
}
