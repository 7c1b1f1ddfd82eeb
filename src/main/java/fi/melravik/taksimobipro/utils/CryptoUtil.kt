package fi.melravik.taksimobipro.utils

import android.content.Context

import com.yakivmospan.scytale.Crypto
import com.yakivmospan.scytale.Options
import com.yakivmospan.scytale.Store

import java.nio.charset.Charset
import java.security.MessageDigest

import javax.crypto.SecretKey

import okhttp3.internal.and

import timber.log.Timber

/**
 * The CryptoUtil is used to encrypt and decrypt data, and provides tools for hashing
 */
class CryptoUtil(context: Context) {
    private var key: SecretKey
    private var crypto: Crypto

    init {
        val store = Store(context)

        // The key is generated once under "TaxiKey" and reused afterwards; both branches must use
        // the same alias and password or earlier data stops decrypting.
        key = if (!store.hasKey("TaxiKey")) {
            store.generateSymmetricKey("TaxiKey", "APP_TOKEN_PLACEHOLDER".toCharArray())
        } else {
            store.getSymmetricKey("TaxiKey", "APP_TOKEN_PLACEHOLDER".toCharArray())
        }

        crypto = Crypto(Options.TRANSFORMATION_SYMMETRIC)
    }

    /**
     * This function is used to encrypt the string, and will return an empty string if the parameter is null or empty
     */
    fun encryptData(data: String?): String {
        // Null and empty input both give "", so callers cannot tell them apart from the result.
        if (data.isNullOrEmpty()) return ""

        return crypto.encrypt(data, key)
    }

    /**
     *  This function is used to decrypt the string, and will return an empty string if the parameter is empty
     *  or the decryption fails
     */
    fun decryptData(data: String): String {
        if (data.isNullOrEmpty()) return ""

        // Any decryption error, such as data made with another key, also yields "", the same as
        // empty input.
        return try {
            crypto.decrypt(data, key)
        } catch (ex:Exception) {
            ""
        }
    }

    /**
     *  This function computes the SHA-256 hash of a string as a lowercase hex string, and returns
     *  an empty string on failure.
     */
    fun computePasswordHash(password: String): String {
        return try {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            md.reset()
            val buffer: ByteArray = password.toByteArray(Charset.forName("UTF-8"))
            val digest = md.digest(buffer)
            val hexString = StringBuffer()

            for (b in digest) {
                // Adding 0x100 forces three hex digits and dropping the first keeps a leading
                // zero: byte 0x0A gives "10a", then "0a". The result is always 64 characters.
                hexString.append((b.and(0xFF) + 0x100).toString(16).substring(1))
            }
            hexString.toString()
        } catch (ex: Exception) {
            Timber.e("Exception in computeHash")
            ""
        }
    }
}
