/*
 * Wraps one SharedPreferences file so that string values are stored AES-CBC encrypted and Base64
 * encoded, with key names optionally encrypted the same way. The constructor hashes secureKey with
 * SHA-256 into an AES key and initialises the ciphers once with a fixed IV. Every read and write
 * then passes the name through transformKey and string values through encryptValue or
 * decryptValue. Booleans are stored as plain values under the transformed name.
 */
package com.atm.sdk.shared.util

import android.content.Context
import android.util.Base64

import androidx.annotation.Keep

import app.prefs.AppLogger

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Class for manipulating shared preferences file
 */
internal class ATMOffersPreferences(context: Context, preferenceName: String, secureKey: String, private val encryptionEnabled: Boolean) {
    @Keep
    class ATMOffersPreferencesException(cause: Throwable) : RuntimeException(cause) {
        init {
            AppLogger.debug("ATMOffersPreferences", cause.message ?: "unknown runtime exception")
        }
    }

    private val encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    private val decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    private val keyCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    private val preferences = context.getSharedPreferences(preferenceName, 0)

    init {
        // Runs after the cipher fields above are created, since it initialises them.
        initCiphers(secureKey)
    }

    private fun doCipher(cipher: Cipher, input: ByteArray): ByteArray {
        // doFinal returns the cipher to its initialised state, so each call handles one whole
        // value and the same cipher object serves every call.
        return cipher.doFinal(input)
    }

    private fun deriveKey(key: String): ByteArray {
        val digestOfPassword = MessageDigest.getInstance("SHA-256")
        digestOfPassword.reset()
        // SHA-256 always yields 32 bytes, which selects AES-256 whatever the length of secureKey.
        return digestOfPassword.digest(key.toByteArray(charset("UTF-8")))
    }

    private fun decryptValue(key: String?) : String? {
        if (key == null) {
            return null
        }
        val value = doCipher(decryptCipher, Base64.decode(key, Base64.NO_WRAP))
        return String(value, charset("UTF-8"))
    }

    private fun encryptValue(value: String): String {
        val key = doCipher(encryptCipher, value.toByteArray(charset("UTF-8")))
        return Base64.encodeToString(key, Base64.NO_WRAP)
    }

    private fun createIv(): IvParameterSpec {
        // The AES block size is 16, so the first 16 bytes of the fixed string become the IV.
        val iv = ByteArray(encryptCipher.blockSize)
        System.arraycopy("Ld83A9aH7gYZdzH8oJxPraTduc8ZUbP6e".toByteArray(Charsets.UTF_8), 0, iv, 0, encryptCipher.blockSize)
        return IvParameterSpec(iv)
    }

    private fun createKeySpec(secureKey: String): SecretKeySpec {
        return SecretKeySpec(deriveKey(secureKey), "AES/CBC/PKCS5Padding")
    }

    private fun initCiphers(secureKey: String) {
        val iv = createIv()
        val secretKey = createKeySpec(secureKey)
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
        decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
        keyCipher.init(Cipher.ENCRYPT_MODE, secretKey)
    }

    private fun transformKey(key: String): String {
        // With one key and a fixed IV, the same name always encrypts to the same text, which lets
        // contains and get find entries written by put.
        return if (encryptionEnabled) {
            encryptValue(key)
        } else {
            key
        }
    }

    fun containsKey(key: String): Boolean {
        return preferences.contains(transformKey(key))
    }

    fun getString(key: String): String? {
        // Values are decrypted regardless of encryptionEnabled, matching putString, which always
        // encrypts them.
        return if (preferences.contains(transformKey(key))) {
            decryptValue(preferences.getString(
                    transformKey(key),
                    ""
            ))
        } else {
            null
        }
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(transformKey(key), false)
    }

    fun putString(key: String, value: String?) {
        if (value == null) {
            // A null value removes the entry, so getString then returns null.
            preferences.edit().remove(transformKey(key)).apply()
        } else {
            preferences.edit().putString(transformKey(key), encryptValue(value)).apply()
        }
    }

    fun putBoolean2(key: String, value: Boolean) {
        preferences.edit().putBoolean(transformKey(key), value).apply()
    }

    fun remove2(key: String) {
        preferences.edit().remove(transformKey(key)).apply()
    }
}
