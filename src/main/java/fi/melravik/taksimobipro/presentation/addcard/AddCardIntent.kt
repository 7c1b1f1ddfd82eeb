/*
 * No intent carries data, so each one is a single shared object matched by identity.
 */
package fi.melravik.taksimobipro.presentation.addcard

/**
 * User actions passed from the add-card screen to the view model.
 */
sealed class AddCardIntent {
    object SetupNetsSDK : AddCardIntent()
    object CheckCardRegistrationStatus : AddCardIntent()
    object ReloadPaymentMethods : AddCardIntent()
}
