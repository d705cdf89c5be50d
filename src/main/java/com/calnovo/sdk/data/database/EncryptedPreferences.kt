/*
 * Keeps string values in a private SharedPreferences file, each encrypted with AES-GCM under one
 * 256-bit key. The key is generated on first use and stored Base64-encoded in that same file.
 * putString seals the UTF-8 value with a fresh random 12-byte IV and stores IV plus ciphertext
 * under a v_-prefixed name; getString reverses those steps.
 */
package com.calnovo.sdk.data.database

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The reader SDK's private values (PDF passwords), kept in the app's private preferences with
 * every value sealed by AES-GCM under a key made on first use.
 */
class EncryptedPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    private val random = SecureRandom()

    private val key: SecretKeySpec by lazy {
        val stored = preferences.getString(KEY_SECRET, null)
        // On first use no secret is stored, so 32 random bytes (AES-256) are made and saved. apply
        // writes them to disk asynchronously, while this instance keeps the key in memory.
        val bytes = stored?.let { Base64.decode(it, Base64.NO_WRAP) } ?: ByteArray(KEY_BYTES).also {
            random.nextBytes(it)
            preferences.edit().putString(KEY_SECRET, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        SecretKeySpec(bytes, "AES")
    }

    fun putString(name: String, value: String) {
        // A new IV for every value, because GCM must never reuse an IV under the same key.
        val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv)) }
        // For "abc": 12 IV bytes, 3 ciphertext bytes and a 16-byte tag make 31 bytes, which is 44
        // Base64 characters.
        val sealed = iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        preferences.edit().putString(VALUE_PREFIX + name, Base64.encodeToString(sealed, Base64.NO_WRAP)).apply()
    }

    fun getString(name: String): String? {
        val sealed = preferences.getString(VALUE_PREFIX + name, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, sealed, 0, IV_BYTES)) }
        // doFinal checks the 128-bit tag and throws AEADBadTagException if the stored bytes or the
        // key do not match. An absent name has already returned null above.
        return String(cipher.doFinal(sealed, IV_BYTES, sealed.size - IV_BYTES), Charsets.UTF_8)
    }

    fun remove(name: String) {
        preferences.edit().remove(VALUE_PREFIX + name).apply()
    }

    companion object {
        private const val FILE_NAME = "calnovo_reader_secure"
        private const val KEY_SECRET = "secret"
        private const val VALUE_PREFIX = "v_"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_BYTES = 32
        private const val IV_BYTES = 12
        private const val TAG_BITS = 128
    }
}
