/*
 * An error code that showError in EditNumberActivity replaces with a localized failure message.
 */
package fi.melravik.taksimobipro.presentation.editnumber

object EditNumberConstant {
    const val ERROR_ACTIVATION_REQUEST = "Error Activation Request"
}
