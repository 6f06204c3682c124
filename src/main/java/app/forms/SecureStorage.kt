/*
 * Manages an RSA key pair in the Android keystore that requires user authentication and is
 * invalidated when a new biometric is enrolled. encryptToBase64 creates the pair if needed and
 * returns the OAEP-encrypted input as base64. createDecryptor sets up the shared cipher for
 * decryption and wraps it as a BiometricPrompt.CryptoObject, and decryptBase64 runs an already
 * authorized cipher over base64 input. Every method uses the single keyStore and the single
 * rsaCipher in the companion, so each init replaces the mode set by the call before it.
 */
package app.forms

import android.annotation.SuppressLint
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.startup.Logger
import com.zenrador.fismobile.SmartHsaApplication
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class SecureStorage private constructor() {

    @Throws(Exception::class)
    fun encryptToBase64(aesKeyToPass: String): String {
            Logger.logMessage(this, "Input string length: ${aesKeyToPass.length}")
            ensureKeyPair()
            // Rebuilding the public key from its X.509 encoding gives a software key object, so
            // encryption can run without the user authentication that the key pair requires.
            val publicKey: PublicKey = keyStore.getCertificate(keyAlias).publicKey
            val factory = KeyFactory.getInstance(publicKey.algorithm)
            val publicKeySpec = X509EncodedKeySpec(publicKey.encoded)
            val publicKeyParsed: PublicKey = factory.generatePublic(publicKeySpec)

            // SHA-256 is the OAEP digest and SHA-1 the MGF1 digest; decryption has to use the same
            // pair.
            val oaepParams = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKeyParsed, oaepParams)
            val bytes = aesKeyToPass.toByteArray(Charsets.UTF_8)
            // doFinal throws when the input is longer than RSA with OAEP padding allows for this
            // key, so only short values fit.
            val encryptedKey = rsaCipher.doFinal(bytes) //bytes to encrypt
            val base64String = android.util.Base64.encodeToString(encryptedKey, android.util.Base64.NO_WRAP)
            Logger.logMessage(this, "Input key bytes length: ${encryptedKey.size}")
            Logger.logMessage(this, "Input key base64 length: ${base64String.length}")
            return base64String
     }


    fun decryptBase64(encodedString: String, decrypt: Cipher): String? {
        // Any decode or cipher failure, including a key that isn't authorized, returns null
        // instead of throwing.
        return try {
            Logger.logMessage(this, "Encoded base64 input string length: ${encodedString.length}")
            val cipherText: ByteArray = Base64.decode(encodedString, Base64.NO_WRAP)
            Logger.logMessage(this, "Decoded base64 input bytes length: ${cipherText.size}")
            val decryptedData: ByteArray = decrypt.doFinal(cipherText)
            String(decryptedData, Charsets.UTF_8)
        } catch (e: Exception) {
            Logger.logMessage(this, "keystore error")
            null
        }
    }

    companion object {
        /**
         * Appends the text of the Package object's toString.
         */
        val keyAlias: String = "keys_" + SmartHsaApplication::class.java.`package`

        val instance = SecureStorage()

        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

        /**
         * The CryptoObject from createDecryptor holds this same cipher, so calling encryptToBase64
         * afterwards re-initializes it for encryption.
         */
        val rsaCipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")

        fun ensureKeyPair() {
            // The keystore must be loaded before it can be queried. The pair is generated only
            // when no key exists under keyAlias.
            keyStore.load(null)
            if (keyStore.getKey(keyAlias, null) == null) {
                val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

                @SuppressLint("WrongConstant")
                val parameterSpec = KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setUserAuthenticationRequired(true)
                    .apply { setInvalidatedByBiometricEnrollment(true) }
                    .build()

                // Because each use of the private key requires authentication and a new biometric
                // enrollment invalidates it, decryption works only through an authenticated
                // CryptoObject and stops working after such an enrollment.
                kpg.initialize(parameterSpec)
                kpg.generateKeyPair()
            }
        }

        @Throws(Exception::class)
        fun createDecryptor(): BiometricPrompt.CryptoObject {
            ensureKeyPair()
            // init throws KeyPermanentlyInvalidatedException once the key has been invalidated,
            // and saveCredentials treats any exception here as biometrics being unavailable.
            val privateKey: PrivateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            rsaCipher.init(Cipher.DECRYPT_MODE, privateKey)
            return BiometricPrompt.CryptoObject(rsaCipher)
        }

        /**
         * Throws when the biometric-protected key pair can't be created or used on this device.
         */
        @Throws(Exception::class)
        fun ensureAvailable() {
            createDecryptor()
        }
    }
}
