/*
 * Exposes app preferences and login state as properties that read from or write straight through
 * to the injected AppSettings, with nothing cached here.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.local.UserState

class AppRepository(private val appSettings: AppSettings) {
    /**
     * Passes "fi" to AppSettings and also falls back to "fi" when the call yields null, so the
     * result is never null.
     */
    val applicationLanguage: String
        get() = appSettings.getApplicationLanguage("fi") ?: "fi"

    /**
     * Backed by the dontShowAgainOrderAddressConfirmation setting, so assigning true here stores
     * that flag as true.
     */
    var isAddressWarningShown: Boolean
        get() = appSettings.dontShowAgainOrderAddressConfirmation
        set(value) { appSettings.dontShowAgainOrderAddressConfirmation = value }

    /**
     * True only for USER_LOGGED_IN, so a phone login gives false here.
     */
    val isNormalLoggedIn: Boolean
        get() = appSettings.userState == UserState.USER_LOGGED_IN

    var pushToken: String
        get() = appSettings.pushToken
        set(requestedToken) { appSettings.pushToken = requestedToken }


    val isLoggedInByPhone: Boolean
        get() = appSettings.userState == UserState.USER_PHONE_LOGGED_IN

    var userState: UserState
        get() = appSettings.userState
        set(userState) { appSettings.userState = userState }

    val userEmail: String?
        get() = appSettings.userEmail

    val userPassword: String?
        get() = appSettings.userPassword

    val carPreference: Int
        get() = appSettings.carPreference

    val termsAndConditionsShown: Boolean
        get() = appSettings.termsAndConditionsShown

    val isLoggedIn: Boolean
        get() = appSettings.isLoggedIn

    var creditCardWarningShown: Boolean
        get() = appSettings.creditCardWarningShown
        set(isSet) { appSettings.creditCardWarningShown = isSet }
}
