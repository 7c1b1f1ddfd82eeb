/*
 * Keeps the app's settings and the user's session data in one SharedPreferences file, with one
 * property or method pair per key. Each write goes through edit(commit = true), so it is stored
 * synchronously before the call returns. The email, password, login token, push token and session
 * id are stored encrypted by CryptoUtil, each alongside a boolean flag key. When a getter finds
 * the flag unset and a non-empty plaintext value, it rewrites the value through its own setter,
 * then decrypts and returns it. The price entry is stored as Gson JSON and the default services as
 * a comma-joined string.
 */
package fi.melravik.taksimobipro.core

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fi.melravik.taksimobipro.model.PriceEntry
import fi.melravik.taksimobipro.model.local.UserState
import fi.melravik.taksimobipro.utils.CryptoUtil
import java.util.StringTokenizer

// ---------------- Prefs ------------------------------------------------------------
const val APPLICATION_LANGUAGE = "appLang"
/**
 * Returned by carPreference when no value was ever stored, so callers can tell an unset preference
 * from a real choice.
 */
const val UNINITIALIZED_CAR_PREFERENCE_VALUE = 1000

/**
 * Storage keys: existing installs find their saved values by these exact strings, so changing one
 * leaves the old value unreachable.
 */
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
/**
 * Flag key for the password, set together with the ciphertext stored under USER_PASSWD_HASH.
 */
private const val USER_PWD_ENCRYPTED = "userPwdEncrypted"
private const val USER_PHONE_NUMBER = "userPhoneNumber"
private const val USER_PASSWD_HASH = "userPasswdHash"
private const val PUSH_TOKEN = "pushToken"
private const val USER_STATE = "userState"

/**
 * Setters write these flags as true in the same commit as the ciphertext; a missing flag reads as
 * false, meaning the stored value is plaintext or absent.
 */
private const val IS_LOGIN_TOKEN_ENCRYPTED = "loginTokenEncrypted"
private const val IS_PUSH_TOKEN_ENCRYPTED = "pushTokenEncrypted"
private const val IS_USER_EMAIL_ENCRYPTED = "userEmailEncrypted"
private const val IS_SESSION_ID_ENCRYPTED = "sessionIdEncrypted"

class AppSettings(
    private val sharedPreferences: SharedPreferences,
    private val cryptoUtil: CryptoUtil,
    private val gson: Gson
) {
    var dontShowAgainOrderAddressConfirmation: Boolean
        get() = sharedPreferences.getBoolean(DONT_SHOW_AGAIN_ADDRESS_CONFIRMATION, false)
        set(newValue) {
            // commit = true blocks the calling thread until the change is written to disk, instead
            // of writing in the background as apply does; every setter here does the same.
            sharedPreferences.edit(commit = true) {
                putBoolean(DONT_SHOW_AGAIN_ADDRESS_CONFIRMATION, newValue)
            }
        }

    /**
     * Write-only here: this class has no getter for the phone-confirmation flag.
     */
    fun setDontShowAgainPhoneConfirmation(newValue: Boolean) {
        sharedPreferences.edit(commit = true) {
            putBoolean(DONT_SHOW_AGAIN_PHONE_CONFIRMATION, newValue)
        }
    }

    var termsAndConditionsShown: Boolean
        get() = sharedPreferences.getBoolean(TERMS_AND_CONDITIONS_SHOWN, false)
        set(newValue) {
            sharedPreferences.edit(commit = true) {
                putBoolean(TERMS_AND_CONDITIONS_SHOWN, newValue)
            }
        }

    /**
     * A missing key yields the empty-string default, and that is what reaches
     * UserState.toUserState; the USER_INITIAL fallback applies only if getString returns null.
     */
    var userState: UserState
        get() = UserState.toUserState(
            sharedPreferences.getString(
                USER_STATE, ""
            ) ?: "USER_INITIAL"
        )
        set(newState) {
            sharedPreferences.edit(commit = true) {
                putString(USER_STATE, newState.toString())
            }
        }

    /**
     * Reads and parses userState up to twice per call; it is true for either of the two logged-in
     * states.
     */
    val isLoggedIn: Boolean
        get() = userState === UserState.USER_LOGGED_IN || userState === UserState.USER_PHONE_LOGGED_IN

    /**
     * A flag that was never written reads as false.
     */
    private fun getIsEncrypted(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    var userEmail: String
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted(IS_USER_EMAIL_ENCRYPTED)
            if (!encrypted) {
                tmp = sharedPreferences.getString(USER_EMAIL, "").toString()
                if (tmp.isEmpty()) return tmp
                // Migration step: assigning to the property calls the setter, which encrypts the
                // plaintext and sets the flag, so the read below decrypts that new ciphertext and
                // returns the original text. An empty stored value returns at once and writes
                // nothing.
                userEmail = tmp
            }
            tmp = sharedPreferences.getString(USER_EMAIL, "") ?: ""
            tmp = cryptoUtil.decryptData(tmp)
            return tmp
        }
        set(email) {
            sharedPreferences.edit(commit = true) {
                putString(USER_EMAIL, cryptoUtil.encryptData(email))
                putBoolean(IS_USER_EMAIL_ENCRYPTED, true)
            }
        }

    var feedbackEmail: String?
        get() {
            val tmp = sharedPreferences.getString(FEEDBACK_EMAIL, "") ?: ""
            // Unlike the other encrypted values there is no flag, so whatever is stored, including
            // the empty default, goes straight to decryptData.
            return cryptoUtil.decryptData(tmp)
        }
        set(newEmail) {
            sharedPreferences.edit(commit = true) {
                putString(FEEDBACK_EMAIL, cryptoUtil.encryptData(newEmail))
            }
        }

    var userPassword: String
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted(USER_PWD_ENCRYPTED)
            if (!encrypted) {
                tmp = sharedPreferences.getString(USER_PASSWD_HASH, "").toString()
                if (tmp.isEmpty()) return tmp
                // Same migration as userEmail, keyed by the USER_PWD_ENCRYPTED flag.
                userPassword = tmp
            }
            tmp = sharedPreferences.getString(USER_PASSWD_HASH, "") ?: ""
            tmp = cryptoUtil.decryptData(tmp)
            return tmp
        }
        set(newPassword) {
            sharedPreferences.edit(commit = true) {
                putString(USER_PASSWD_HASH, cryptoUtil.encryptData(newPassword))
                putBoolean(USER_PWD_ENCRYPTED, true)
            }
        }

    var loginToken: String?
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted(IS_LOGIN_TOKEN_ENCRYPTED)
            if (!encrypted) {
                tmp = sharedPreferences.getString(LOGIN_TOKEN, "").toString()
                if (tmp.isEmpty()) return tmp
                // Same plaintext-to-ciphertext migration as userEmail, under the login-token flag.
                loginToken = tmp
            }
            tmp = sharedPreferences.getString(LOGIN_TOKEN, "") ?: ""
            return cryptoUtil.decryptData(tmp)
        }
        set(newToken) {
            sharedPreferences.edit(commit = true) {
                putString(LOGIN_TOKEN, cryptoUtil.encryptData(newToken))
                putBoolean(IS_LOGIN_TOKEN_ENCRYPTED, true)
            }
        }

    var pushToken: String
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted(IS_PUSH_TOKEN_ENCRYPTED)
            if (!encrypted) {
                tmp = sharedPreferences.getString(PUSH_TOKEN, "").toString()
                if (tmp.isEmpty()) return tmp
                // Same plaintext-to-ciphertext migration as userEmail, under the push-token flag.
                pushToken = tmp
            }
            tmp = sharedPreferences.getString(PUSH_TOKEN, "") ?: ""
            return cryptoUtil.decryptData(tmp)
        }
        set(newToken) {
            sharedPreferences.edit(commit = true) {
                putString(PUSH_TOKEN, cryptoUtil.encryptData(newToken))
                putBoolean(IS_PUSH_TOKEN_ENCRYPTED, true)
            }
        }

    var sessionId: Int
        get() {
            var tmp: Int
            val encrypted: Boolean = getIsEncrypted(IS_SESSION_ID_ENCRYPTED)
            // The flag must be checked first: the legacy value is an Int under SESSION_ID, while
            // the encrypted one is a String under the same key.
            if (!encrypted) {
                tmp = sharedPreferences.getInt(SESSION_ID, 0)
                if (tmp == 0) return tmp
                // Migration example: a legacy Int 42 is rewritten as the encrypted string "42",
                // replacing the Int, and the code below decrypts it and parses 42 again. A legacy
                // 0 is returned without migration.
                sessionId = tmp
            }
            var sessionIdText = sharedPreferences.getString(SESSION_ID, "") ?: ""
            sessionIdText = cryptoUtil.decryptData(sessionIdText)
            if (sessionIdText.isNotEmpty()) {
                tmp = try {
                    Integer.parseInt(sessionIdText)
                } catch (e: NumberFormatException) {
                    // Decrypted text that is not a number yields 0, the same value returned when
                    // nothing is stored, so 0 means no usable session id.
                    0
                }
                return tmp
            }
            return 0
        }
        set(newSessionId) {
            sharedPreferences.edit(commit = true) {
                putString(SESSION_ID, cryptoUtil.encryptData(newSessionId.toString()))
                putBoolean(IS_SESSION_ID_ENCRYPTED, true)
            }
        }

    var priceEntry: PriceEntry?
        get() {
            var entry: PriceEntry? = null
            val serialized: String = sharedPreferences.getString(PRICE_ENTRY, "").toString()
            if (serialized.isNotEmpty()) {
                try {
                    entry = gson.fromJson(serialized, PriceEntry::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
                return entry
            }
            return null
        }
        set(newPriceEntry) {
            sharedPreferences.edit(commit = true) {
                // Gson writes a null entry as the text null, which the getter parses back to null.
                putString(PRICE_ENTRY, gson.toJson(newPriceEntry))
            }
        }

    val pauseTime: Long
        get() {
            // Defaults to 0 when absent; no setter in this class writes PAUSE_TIME.
            return sharedPreferences.getLong(PAUSE_TIME, 0)
        }

    var carPreference: Int
        get() = sharedPreferences.getInt(CAR_PREFERENCE, UNINITIALIZED_CAR_PREFERENCE_VALUE)
        set(carPreference) {
            sharedPreferences.edit(commit = true) {
                putInt(CAR_PREFERENCE, carPreference)
            }
        }

    var homeAddressId: Long
        get() {
            // Reads 0 when no home address has been saved.
            return sharedPreferences.getLong(HOME_ADDRESS_ID, 0)
        }
        set(homeAddressId) {
            sharedPreferences.edit(commit = true) {
                putLong(HOME_ADDRESS_ID, homeAddressId)
            }
        }

    fun setDefaultServices(serviceList: List<Int>) {
        sharedPreferences.edit(commit = true) {
            // Each id is followed by a comma, so [3, 7] becomes "3,7," and an empty list becomes
            // the empty string.
            val builder = StringBuilder()
            for (i in serviceList) {
                builder.append(i).append(",")
            }
            putString(DEFAULT_SERVICES, builder.toString())
        }
    }

    fun getDefaultExtraServices(): List<Int> {
        val serialized: String = sharedPreferences.getString(DEFAULT_SERVICES, "").toString()
        if (serialized.isNotEmpty()) {
            val serviceList: MutableList<Int> = ArrayList()
            // StringTokenizer skips empty tokens, so the trailing comma written by
            // setDefaultServices adds no element: "3,7," reads back as [3, 7].
            val tokens = StringTokenizer(serialized, ",")
            while (tokens.hasMoreTokens()) {
                // A token that is not an integer throws NumberFormatException, which this method
                // does not catch.
                serviceList.add(Integer.valueOf(tokens.nextToken()))
            }
            return serviceList
        }
        return emptyList()
    }

    fun getApplicationLanguage(defLanguage: String?): String? {
        // defLanguage is returned only when the key is absent.
        return sharedPreferences.getString(APPLICATION_LANGUAGE, defLanguage)
    }

    fun setApplicationLanguage(applicationLanguage: String?) {
        // Passing null removes the key, so later reads return the caller's default again.
        sharedPreferences.edit(commit = true) {
            putString(APPLICATION_LANGUAGE, applicationLanguage)
        }
    }

    /**
     * An unset receipt language reads as the empty string; setting null removes the key, with the
     * same result.
     */
    var receiptLanguage: String?
        get() = sharedPreferences.getString(RECEIPT_LANGUAGE, "")
        set(receiptLanguage) {
            sharedPreferences.edit(commit = true) {
                putString(RECEIPT_LANGUAGE, receiptLanguage)
            }
        }

    /**
     * Stored as plain text, unlike the email, and reads as empty when absent.
     */
    var userPhoneNumber: String
        get() = sharedPreferences.getString(USER_PHONE_NUMBER, "") ?: ""
        set(phoneNumber) {
            sharedPreferences.edit(commit = true) {
                putString(USER_PHONE_NUMBER, phoneNumber)
            }
        }

    var creditCardWarningShown: Boolean
        get() {
            return sharedPreferences.getBoolean(CREDIT_CARD_WARNING, false)
        }
        set(value: Boolean) {
            sharedPreferences.edit(commit = true) {
                putBoolean(CREDIT_CARD_WARNING, value)
            }
        }

    var selectedEndpoint: String
        get() {
            // Falls back to a built-in default endpoint string when none has been selected.
            return sharedPreferences.getString(
                SELECTED_ENDPOINT,
                "https://backend.example/api/"
            ).toString()
        }
        set(selectedEndpoint) {
            sharedPreferences.edit(commit = true) {
                putString(SELECTED_ENDPOINT, selectedEndpoint)
            }
        }
}
