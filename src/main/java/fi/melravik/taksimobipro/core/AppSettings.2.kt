package fi.melravik.taksimobipro.core

// ---------------- Prefs ------------------------------------------------------------
const val APPLICATION_LANGUAGE = "appLang"
/**
 * Changing any key string below makes values already saved under the old key unreadable.
 */
const val UNINITIALIZED_CAR_REFERENCE_VALUE = 1000

private const val RECEIPT_LANGUAGE = "receiptLang"
private const val PRICE_ENTRY = "priceEntry"
private const val HOME_ADDRESS_ID = "HomeAddressId"
private const val LOGIN_TOKEN = "loginToken"
private const val TERMS_AND_CONDITIONS_SHOWN = "termsAndConditionsShown"
private const val SELECTED_ENDPOINT = "selectedEndpoint"
private const val CAR_PREFERENCE = "CarPreference"
private const val PAUSE_TIME = "PauseTime"
private const val DEFAULT_SERVICES = "DefaultServices"
private const val CREDIT_CARD_WARNING = "creditCardWarning"
private const val SESSION_ID = "sessionID"
private const val DONT_SHOW_AGAIN_ADDRESS_CONFIRMATION = "dontShowAgainOrderAddressConfirmation"
private const val DONT_SHOW_AGAIN_PHONE_CONFIRMATION = "dontShowAgainOrderPhoneConfirmation"
private const val FEEDBACK_EMAIL = "feedbackEmail"
private const val USER_EMAIL = "userEmail"
private const val USER_PWD_ENCRYPTED = "userPwdEncrypted"
private const val USER_PHONE_NUMBER = "userPhoneNumber"
private const val USER_PASSWD_HASH = "userPasswdHash"
private const val PUSH_TOKEN = "pushToken"
private const val USER_STATE = "userState"

/**
 * Each flag is stored beside the value it names and records whether that value is kept encrypted,
 * so the flag and its value must be written together.
 */
private const val IS_LOGIN_TOKEN_ENCRYPTED = "loginTokenEncrypted"
private const val IS_PUSH_TOKEN_ENCRYPTED = "pushTokenEncrypted"
private const val IS_USER_EMAIL_ENCRYPTED = "userEmailEncrypted"
private const val IS_SESSION_ID_ENCRYPTED = "sessionIdEncrypted"
