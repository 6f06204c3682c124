/*
 * Singleton that turns a preference string into "IV:ciphertext" text and back. encrypt loads the
 * key store, calls KeyStoreCipher.ensureKey, looks up the AES key, encrypts with AES-CBC and
 * returns null on any failure. decrypt splits the stored text and hands the two halves to
 * KeyStoreCipher.decrypt.
 */
package app.forms

import android.util.Base64
import app.startup.Logger
import javax.crypto.Cipher
import javax.crypto.SecretKey

/**
 * Encrypts whole preference values with the keystore AES key of [KeyStoreCipher]. The stored
 * form is the Base64 IV and the Base64 ciphertext joined by ':'.
 */
class PreferenceCipher private constructor() {

    /** Returns null when encryption fails. */
    fun encrypt(plain: String): String? = try {
        val keyStore = KeyStoreCipher.keyStore
        // A key store must be loaded before getKey is called; null means no load parameters.
        keyStore.load(null)
        KeyStoreCipher.ensureKey()
        val key = keyStore.getKey("aes_keys_com.tds.fismobile", null) as SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // No IV is passed, so the cipher creates its own, which is read back from cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
        iv + ":" + Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        KeyStoreCipher.handleError(e)
        Logger.logMessage(KeyStoreCipher, "Error while encryption")
        null
    }

    /** Returns null for a value not written by [encrypt] or one that fails to decrypt. */
    fun decrypt(stored: String): String? {
        // Base64 output never contains ':', so the first colon always separates the IV from the
        // ciphertext.
        val separator = stored.indexOf(':')
        if (separator < 0) return null
        return KeyStoreCipher.decrypt(stored.substring(separator + 1), stored.substring(0, separator))
    }

    companion object {
        @JvmStatic
        val instance = PreferenceCipher()
    }
}
