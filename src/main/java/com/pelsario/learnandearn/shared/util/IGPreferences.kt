/*
 * Wraps a named SharedPreferences file with int and boolean access. When isEncrypted is set, each
 * key is AES-CBC encrypted and Base64 encoded before lookup, while values are stored as they are.
 * The constructor sets up the ciphers once from a SHA-256 hash of secureKey and a fixed IV, so the
 * same key name always maps to the same stored key. Entries written earlier can only be found
 * again with the same secureKey and flag.
 */
package com.pelsario.learnandearn.shared.util

import android.content.Context
import android.util.Base64
import androidx.annotation.Keep
import app.support.AppLog
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class IGPreferences(context: Context, preferenceName: String, secureKey: String, private val isEncrypted: Boolean) {
    private val encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    private val decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    private val keyCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    private val preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    init {
        initCiphers(secureKey)
    }

    companion object {}

    /**
     * Missing entries read back as false and 0, so contains is the only way to tell them apart
     * from stored defaults.
     */
    fun contains(key: String) = preferences.contains(packKey(key))

    fun getBoolean(key: String) = preferences.getBoolean(packKey(key), false)

    fun getInt(key: String) = preferences.getInt(packKey(key), 0)


    /**
     * apply() writes to disk in the background; the in-memory value is visible to readers at once.
     */
    fun putInt(key: String, value: Int) = preferences.edit().putInt(packKey(key), value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(packKey(key), value).apply()

    @Keep
    class IGPreferencesException(e: Exception) : RuntimeException(e) {
        // Logs as soon as it is created, even if it is never thrown; a null message is logged as
        // "unknown runtime exception".
        init {
            AppLog.e("IGPreferences", e.message ?: "unknown runtime exception")
        }
    }

    private fun runCipher(cipher: Cipher, bytes: ByteArray): ByteArray = cipher.doFinal(bytes)

    private fun sha256(secret: String): ByteArray {
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        digest.reset()
        // SHA-256 always gives 32 bytes, so any secureKey length yields a 256-bit AES key.
        return digest.digest(secret.toByteArray(Charset.forName("UTF-8")))
    }

    // Keys are stored encrypted and Base64 encoded when encryption is on
    private fun packKey(data: String): String {
        // doFinal resets the cipher to its initial key and IV, so encrypting "score" twice gives
        // the same Base64 text, which lets lookups match earlier writes.
        return if (isEncrypted) Base64.encodeToString(runCipher(encryptCipher, data.toByteArray(Charset.forName("UTF-8"))), Base64.NO_WRAP) else data
    }

    private fun iv(): IvParameterSpec {
        val iv = ByteArray(encryptCipher.blockSize)
        // Only the first blockSize bytes of the fixed string are copied, 16 for AES, filling the
        // whole IV.
        System.arraycopy("Ld83A9aH7gYZdzH8oJxPraTduc8ZUbP6e".toByteArray(charset("UTF-8")), 0, iv, 0, encryptCipher.blockSize)
        return IvParameterSpec(iv)
    }

    private fun secretKey(secret: String) = SecretKeySpec(sha256(secret), "AES/CBC/PKCS5Padding")

    private fun initCiphers(secret: String) {
        val iv = iv()
        val secretKey = secretKey(secret)
        (encryptCipher).run {
            init(Cipher.ENCRYPT_MODE, secretKey, iv)
        }
        (decryptCipher).run {
            init(Cipher.DECRYPT_MODE, secretKey, iv)
        }
        (keyCipher).run {
            init(Cipher.ENCRYPT_MODE, secretKey)
        }
    }

}
