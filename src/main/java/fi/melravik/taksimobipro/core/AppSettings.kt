package fi.melravik.taksimobipro.core

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fi.melravik.taksimobipro.model.PriceEntry
import fi.melravik.taksimobipro.model.local.UserState
import fi.melravik.taksimobipro.utils.CryptoUtil
import java.util.StringTokenizer

class AppSettings(
    private val sharedPreferences: SharedPreferences,
    private val cryptoUtil: CryptoUtil,
    private val gson: Gson
) {
    /**
     * Every setter in this class uses commit = true, so the value is written to disk synchronously
     * before the setter returns.
     */
    var dontShowAgainOrderAddressConfirmation: Boolean
        get() = sharedPreferences.getBoolean("dontShowAgainOrderAddressConfirmation", false)
        set(newValue) {
            sharedPreferences.edit(commit = true) {
                putBoolean("dontShowAgainOrderAddressConfirmation", newValue)
            }
        }

    fun setDontShowAgainPhoneConfirmation(newValue: Boolean) {
        sharedPreferences.edit(commit = true) {
            putBoolean("dontShowAgainOrderPhoneConfirmation", newValue)
        }
    }

    var termsAndConditionsShown: Boolean
        get() = sharedPreferences.getBoolean("termsAndConditionsShown", false)
        set(newValue) {
            sharedPreferences.edit(commit = true) {
                putBoolean("termsAndConditionsShown", newValue)
            }
        }

    /**
     * A missing key yields "", not null, so the "USER_INITIAL" fallback only applies when
     * getString returns null. The empty string itself goes to toUserState.
     */
    var userState: UserState
        get() = UserState.toUserState(
            sharedPreferences.getString(
                "userState", ""
            ) ?: "USER_INITIAL"
        )
        set(newState) {
            sharedPreferences.edit(commit = true) {
                putString("userState", newState.toString())
            }
        }

    /**
     * Reads userState twice, so the preferences are read and parsed twice.
     */
    val isLoggedIn: Boolean
        get() = userState === UserState.USER_LOGGED_IN || userState === UserState.USER_PHONE_LOGGED_IN

    private fun getIsEncrypted(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    var userEmail: String
        get() {
            var tmp: String
            // Upgrade path: a value stored in plain text is re-saved through the setter, which
            // encrypts it and sets the flag. From then on it is always decrypted. An empty plain
            // value is returned as is and not migrated.
            val encrypted: Boolean = getIsEncrypted("userEmailEncrypted")
            if (!encrypted) {
                tmp = sharedPreferences.getString("userEmail", "").toString()
                if (tmp.isEmpty()) return tmp
                userEmail = tmp
            }
            tmp = sharedPreferences.getString("userEmail", "") ?: ""
            tmp = cryptoUtil.decryptData(tmp)
            return tmp
        }
        set(email) {
            sharedPreferences.edit(commit = true) {
                putString("userEmail", cryptoUtil.encryptData(email))
                putBoolean("userEmailEncrypted", true)
            }
        }

    /**
     * Unlike the other secrets, this one has no encrypted flag and no plain-text upgrade; the
     * stored value is always passed through decryptData.
     */
    var feedbackEmail: String?
        get() {
            val tmp = sharedPreferences.getString("feedbackEmail", "") ?: ""
            return cryptoUtil.decryptData(tmp)
        }
        set(newEmail) {
            sharedPreferences.edit(commit = true) {
                putString("feedbackEmail", cryptoUtil.encryptData(newEmail))
            }
        }

    var userPassword: String
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted("userPwdEncrypted")
            if (!encrypted) {
                tmp = sharedPreferences.getString("userPasswdHash", "").toString()
                if (tmp.isEmpty()) return tmp
                userPassword = tmp
            }
            tmp = sharedPreferences.getString("userPasswdHash", "") ?: ""
            tmp = cryptoUtil.decryptData(tmp)
            return tmp
        }
        set(newPassword) {
            sharedPreferences.edit(commit = true) {
                putString("userPasswdHash", cryptoUtil.encryptData(newPassword))
                putBoolean("userPwdEncrypted", true)
            }
        }

    var loginToken: String?
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted("loginTokenEncrypted")
            if (!encrypted) {
                tmp = sharedPreferences.getString("loginToken", "").toString()
                if (tmp.isEmpty()) return tmp
                loginToken = tmp
            }
            tmp = sharedPreferences.getString("loginToken", "") ?: ""
            return cryptoUtil.decryptData(tmp)
        }
        set(newToken) {
            sharedPreferences.edit(commit = true) {
                putString("loginToken", cryptoUtil.encryptData(newToken))
                putBoolean("loginTokenEncrypted", true)
            }
        }

    var pushToken: String
        get() {
            var tmp: String
            val encrypted: Boolean = getIsEncrypted("pushTokenEncrypted")
            if (!encrypted) {
                tmp = sharedPreferences.getString("pushToken", "").toString()
                if (tmp.isEmpty()) return tmp
                pushToken = tmp
            }
            tmp = sharedPreferences.getString("pushToken", "") ?: ""
            return cryptoUtil.decryptData(tmp)
        }
        set(newToken) {
            sharedPreferences.edit(commit = true) {
                putString("pushToken", cryptoUtil.encryptData(newToken))
                putBoolean("pushTokenEncrypted", true)
            }
        }

    var sessionId: Int
        get() {
            var tmp: Int
            val encrypted: Boolean = getIsEncrypted("sessionIdEncrypted")
            if (!encrypted) {
                // Before encryption the id was stored as an Int under "sessionID". After migration
                // the same key holds an encrypted string, so getInt must not run once the flag is
                // set.
                tmp = sharedPreferences.getInt("sessionID", 0)
                if (tmp == 0) return tmp
                sessionId = tmp
            }
            var utmp = sharedPreferences.getString("sessionID", "") ?: ""
            utmp = cryptoUtil.decryptData(utmp)
            if (utmp.isNotEmpty()) {
                // Decrypted text that is not a number gives 0, the same as "no session".
                tmp = try {
                    Integer.parseInt(utmp)
                } catch (e: NumberFormatException) {
                    0
                }
                return tmp
            }
            return 0
        }
        set(newSessionId) {
            sharedPreferences.edit(commit = true) {
                putString("sessionID", cryptoUtil.encryptData(newSessionId.toString()))
                putBoolean("sessionIdEncrypted", true)
            }
        }

    var priceEntry: PriceEntry?
        get() {
            var priceE: PriceEntry? = null
            val serialized: String = sharedPreferences.getString("priceEntry", "").toString()
            if (serialized.isNotEmpty()) {
                try {
                    // Malformed JSON is logged and yields null rather than throwing. Setting null
                    // stores gson's "null" text.
                    priceE = gson.fromJson(serialized, PriceEntry::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
                return priceE
            }
            return null
        }
        set(newPriceEntry) {
            sharedPreferences.edit(commit = true) {
                putString("priceEntry", gson.toJson(newPriceEntry))
            }
        }

    val pauseTime: Long
        get() {
            return sharedPreferences.getLong("PauseTime", 0)
        }

    var carPreference: Int
        get() = sharedPreferences.getInt("CarPreference", 1000)
        set(carPreference) {
            sharedPreferences.edit(commit = true) {
                putInt("CarPreference", carPreference)
            }
        }

    var homeAddressId: Long
        get() {
            return sharedPreferences.getLong("HomeAddressId", 0)
        }
        set(homeAddressId) {
            sharedPreferences.edit(commit = true) {
                putLong("HomeAddressId", homeAddressId)
            }
        }

    /**
     * Stores a trailing-comma list, e.g. [3, 7] becomes "3,7,". StringTokenizer drops the empty
     * last token when reading back.
     */
    fun setDefaultServices(serviceList: List<Int>) {
        sharedPreferences.edit(commit = true) {
            val builder = StringBuilder()
            for (i in serviceList) {
                builder.append(i).append(",")
            }
            putString("DefaultServices", builder.toString())
        }
    }

    fun getDefaultExtraServices(): List<Int?> {
        val serialized: String = sharedPreferences.getString("DefaultServices", "").toString()
        if (serialized.isNotEmpty()) {
            val serviceList: MutableList<Int?> = ArrayList()
            val tokens = StringTokenizer(serialized, ",")
            while (tokens.hasMoreTokens()) {
                // A non-numeric token throws NumberFormatException. Only this class writes the
                // value, and it writes numbers only.
                serviceList.add(Integer.valueOf(tokens.nextToken()))
            }
            return serviceList
        }
        return emptyList()
    }

    fun getApplicationLanguage(defLanguage: String?): String? {
        return sharedPreferences.getString("appLang", defLanguage)
    }

    fun setApplicationLanguage(applicationLanguage: String?) {
        sharedPreferences.edit(commit = true) {
            putString("appLang", applicationLanguage)
        }
    }

    var receiptLanguage: String?
        get() = sharedPreferences.getString("receiptLang", "")
        set(receiptLanguage) {
            sharedPreferences.edit(commit = true) {
                putString("receiptLang", receiptLanguage)
            }
        }

    var userPhoneNumber: String
        get() = sharedPreferences.getString("userPhoneNumber", "") ?: ""
        set(phoneNumber) {
            sharedPreferences.edit(commit = true) {
                putString("userPhoneNumber", phoneNumber)
            }
        }

    var creditCardWarningShown: Boolean
        get() {
            return sharedPreferences.getBoolean("creditCardWarning", false)
        }
        set(value: Boolean) {
            sharedPreferences.edit(commit = true) {
                putBoolean("creditCardWarning", value)
            }
        }

    /**
     * toString guards the platform nullable return. The default is used only while no endpoint has
     * been saved.
     */
    var selectedEndpoint: String
        get() {
            return sharedPreferences.getString(
                "selectedEndpoint",
                "https://backend.example/api/"
            ).toString()
        }
        set(selectedEndpoint) {
            sharedPreferences.edit(commit = true) {
                putString("selectedEndpoint", selectedEndpoint)
            }
        }
}
