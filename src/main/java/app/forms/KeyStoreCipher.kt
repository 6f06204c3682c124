/*
 * Keeps one AES key in the Android Keystore and decrypts Base64 data with it. The keystore is
 * loaded when the object is first used, and ensureKey creates a 256-bit CBC/PKCS7 key under a
 * fixed alias if none exists; decrypt reloads and ensures again before each use. When decryption
 * fails with a key-invalidation error, handleError removes every account from AccountsHolder and
 * deletes the key entry.
 */
package app.forms

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import app.startup.Logger
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object KeyStoreCipher {

    val keyStore: KeyStore

    /**
     * Errors here are logged, not thrown, so the object still initializes.
     */
    init {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        try {
            keyStore.load(null)
            ensureKey()
        } catch (e: Exception) {
            Logger.logMessage(this, "keystore error")
        }
    }

    @Throws(Exception::class)
    fun ensureKey() {

        val keyAlias = "aes_keys_com.tds.fismobile"

        // A key is generated only when the alias has none, so repeated calls reuse the same key.
        if (keyStore.getKey(keyAlias, null) == null) {

            val builder = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )

            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            builder.setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()

        }

    }

    /**
     * Both inputs must be Base64 without line wrapping; any exception yields null after
     * handleError runs. The plaintext is decoded with the platform default charset.
     */
    fun decrypt(encryptedString: String, iv: String?): String? {

        try {

            keyStore.load(null)
            ensureKey()

            val key = keyStore.getKey("aes_keys_com.tds.fismobile", null) as SecretKey
            val c = Cipher.getInstance("AES/CBC/PKCS7Padding")

            c.init(
                Cipher.DECRYPT_MODE,
                key,
                IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP))
            )

            val decodedBytes = c.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP))
            return String(decodedBytes, Charset.defaultCharset())

        } catch (e: Exception) {

            handleError(e)
            Logger.logMessage(this, "Error while decryption")
            return null

        }

    }

    fun handleError(e: Exception) {

        // Only these two exception types trigger cleanup; other failures are just logged by
        // decrypt.
        if (e is KeyPermanentlyInvalidatedException || e is InvalidAlgorithmParameterException) {

            try {

                // Accounts are removed before the key is deleted; the next decrypt's ensureKey
                // then creates a new key.
                for (account in AccountsHolder.accounts()) {
                    AccountsHolder.remove(account)
                }

                keyStore?.deleteEntry("aes_keys_com.tds.fismobile")

            } catch (e: Exception) {
                Logger.logMessage(this, "keystore error")
            }

        }

    }

}
