package app.forms

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import app.forms.PreferenceCipher as ModuleInfoFactory
import app.forms.ObservableTexts as VerificationState
import app.startup.Logger
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.zenrador.fismobile.repository.model.UserSettings
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Holds every preference file and the encrypted credential and username storage. Mode 0 is
 * MODE_PRIVATE, and renaming a file name leaves its stored data unread.
 */
object AccountsHolder {

    val appSettings: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("APPSETTINGS", 0)
    val userPreferences: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("user_preferences", 0)
    val usersSettings: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("USERS_SETTINGS", 0)
    val rateUsHistory: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("RATE_US_HISTORY", 0)
    val languageCode: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("LANGUAGE_CODE", 0)
    private val defaultLanguageCode: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("DEFAULT_LANGUAGE_CODE", 0)
    private val defaultLanguage: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("DEFAULT_LANGUAGE", 0)
    val defaultLanguageFromLanding: SharedPreferences = SmartHsaApplication.get().getSharedPreferences("DEFAULT_LANGUAGE_FROM_LANDING", 0)

    /**
     * Lazy, so no delegate is built until first use; each reads and writes one key of
     * user_preferences.
     */
    val userInfoPref by lazy { userPreferences.prefDelegate(KEY_USER_INFO, UserInfo::class.java) }
    val accessTokenPref by lazy { userPreferences.prefDelegate(KEY_ACCESS_TOKEN, String::class.java) }
    val authHeaderPref by lazy { userPreferences.prefDelegate(KEY_AUTH_HEADER, String::class.java) }
    val rsaKeyPref by lazy { userPreferences.prefDelegate(KEY_RSA_KEY, String::class.java) }
    val twoFaAccessTokenPref by lazy { userPreferences.prefDelegate(KEY_TWO_FA_ACCESS_TOKEN, String::class.java) }
    val twoAuthHeaderPref by lazy { userPreferences.prefDelegate(KEY_TWO_AUTH_HEADER, String::class.java) }
    val twoFaRsaPref by lazy { userPreferences.prefDelegate(KEY_TWO_FA_RSA_KEY, String::class.java) }

    @JvmStatic
    fun getSavedUsernames(): List<String> {
        return loadSavedUsernames().mIdList.toList()
    }

    @JvmStatic
    fun getUserSettings(username: String, actualToUpgrade: Boolean): UserSettings? {
        // An empty or missing ENCRYPTED_CREDENTIALS means the legacy CREDENTIALS key is read
        // instead.
        if (usersSettings.getString("ENCRYPTED_CREDENTIALS", "")!!.isEmpty()) {
            val encoded = usersSettings.getString("CREDENTIALS", "")!!
            if (encoded.isNotEmpty()) {
                // migrar para quando não houver a key ENCRYPTED_CREDENTIALS
                val map: Map<String?, UserSettings?> = GsonBuilder().create().fromJson(encoded, object : TypeToken<MutableMap<String, UserSettings>?>() {}.type) ?: mutableMapOf()
                usersSettings.edit {
                    // The migrated map is stored as plain JSON here, not passed through encrypt,
                    // so later decrypts of it return null.
                    putString("ENCRYPTED_CREDENTIALS", VerificationState.gson.toJson(map))
                    remove("CREDENTIALS")
                    apply()
                }
                // The legacy key is already removed at this point, so later calls go through the
                // ENCRYPTED_CREDENTIALS branch.
                return map[username]
            }
        } else {
            val encryptedSerializedObj = usersSettings.getString("ENCRYPTED_CREDENTIALS", "")!!
            // A null decrypt falls back to parsing the stored string as plain JSON only when
            // actualToUpgrade is set; otherwise the result is null.
            return ModuleInfoFactory.instance.decrypt(encryptedSerializedObj)?.let {
                val map: Map<String?, UserSettings?> = VerificationState.gson.fromJson(it, object : TypeToken<MutableMap<String, UserSettings>?>() {}.type) ?: mutableMapOf()
                map[username]
            } ?: if (actualToUpgrade) try {
                // settings written unencrypted by the migration above
                val map: Map<String?, UserSettings?> = VerificationState.gson.fromJson(encryptedSerializedObj, object : TypeToken<MutableMap<String, UserSettings>?>() {}.type) ?: mutableMapOf()
                map[username]
            } catch (ignore: Exception) {
                null
            } else {
                null
            }
        }

        // Reached when neither key holds data.
        return null
    }

    fun loadSavedUsernames(): SavedUsernames {
        // migrates the legacy list stored under user_ud
        return if (userPreferences.getString("encrypted_users", "")!!.isEmpty()) {
            val storedJson = userPreferences.getString("user_ud", "")!!
            if (storedJson.isEmpty()) {
                SavedUsernames(linkedSetOf())
            } else {
                VerificationState.gson.fromJson<SavedUsernames>(
                    storedJson,
                    object : com.google.gson.reflect.TypeToken<SavedUsernames>() {}.type
                ).let {
                    val ids = it.mIdList
                    if (ids.isEmpty()) SavedUsernames(linkedSetOf())
                    else {
                        // distinct keeps the first occurrence in order, e.g. [a, b, a] becomes [a,
                        // b].
                        val distinctIds = ids.distinct()
                        (SavedUsernames(LinkedHashSet(distinctIds))).apply {
                            // user_ud is removed only after the encrypted write succeeds, so a
                            // failed encrypt keeps the legacy list for the next call.
                            if (saveUsernames(this)) {
                                userPreferences.edit {
                                    remove("user_ud")
                                    apply()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A failed or empty decrypt gives an empty list rather than null.
            ModuleInfoFactory.instance.decrypt(
                userPreferences.getString("encrypted_users", "")!!
            ).let { serializedObj ->
                if (serializedObj.isNullOrEmpty()) SavedUsernames(linkedSetOf())
                else VerificationState.gson.fromJson<SavedUsernames>(
                    serializedObj,
                    object : com.google.gson.reflect.TypeToken<SavedUsernames?>() {}.type
                )
            }
        }
    }

    fun removeUser(username: String) {
        loadSavedUsernames().run {
            // Settings are removed only for a user that was in the saved list.
            if (mIdList.remove(username)) {
                saveUsernames(this)
                removeUserSettings(username)
            }
        }
    }

    /**
     * Returns a new mutable map. A missing key or failed decrypt gives an empty map. Callers that
     * save it back replace the whole stored map.
     */
    fun loadAllUserSettings(): MutableMap<String?, UserSettings?> {
        return usersSettings.getString("ENCRYPTED_CREDENTIALS", null)?.let { encryptedSerializedObj ->
            ModuleInfoFactory.instance.decrypt(encryptedSerializedObj)
        } ?.let { serializedObj ->
            VerificationState.gson.fromJson<MutableMap<String?, UserSettings?>>(serializedObj, object : TypeToken<MutableMap<String, UserSettings>?>() {}.type)
        } ?: mutableMapOf()
    }

    fun removeUserSettings(username: String) {
        loadAllUserSettings().run {
            if (remove(username) != null) saveUserSettings(this)
        }
    }

    /**
     * Returns null and stores nothing when encrypt returns null.
     */
    fun saveUserSettings(userSettings: MutableMap<String?, UserSettings?>): Unit? {
        val serializedObj = VerificationState.gson.toJson(userSettings)
        return ModuleInfoFactory.instance.encrypt(serializedObj)?.let { encodedString ->
            putPreference(usersSettings, "ENCRYPTED_CREDENTIALS", encodedString)
        }
    }

    /**
     * Stores the encrypted [credentials] of [user]; without credentials only the biometric flag
     * of the already stored settings is updated.
     */
    fun saveCredentials(context: Context, user: String, credentials: InternalCredentials?, isBiometric: Boolean) {
        // True only when requested, biometric hardware reports BIOMETRIC_SUCCESS, and the RSA
        // decryptor can be initialised. Any exception from it turns the flag off.
        val biometricEnabled = isBiometric && run {
            val canAuthenticate = BiometricManager.from(context).canAuthenticate()
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                try {
                    SecureStorage.createDecryptor()
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        }

        // Without credentials the stored entry is reused with the new flag. If none is stored, an
        // empty InternalCredentials is encrypted with the flag forced to false.
        val userSettings: UserSettings? = (if (credentials == null) {
            loadAllUserSettings()[user]?.copy(useBiometric = biometricEnabled)
        } else {
            null
        }) ?: run {
            val valueToStore = VerificationState.gson.toJson(credentials ?: InternalCredentials(""))
            try {
                val keyStore = KeyStoreCipher.keyStore
                // The keystore must be loaded before getKey; ensureKey runs first so the AES key
                // exists.
                keyStore.load(null)
                KeyStoreCipher.ensureKey()
                val symmetricKey: SecretKey = keyStore.getKey("aes_keys_com.tds.fismobile", null) as SecretKey
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, symmetricKey)
                // The cipher picks a fresh IV on each init, so every save yields new ciphertext. A
                // 16-byte AES IV becomes 24 Base64 characters.
                val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java)

                val key = Base64.encodeToString(iv.iv, Base64.NO_WRAP)
                // The first UserSettings field holds the IV wrapped with the RSA key, not the IV
                // itself.
                val encryptedKey = SecureStorage.instance.encryptToBase64(key)
                // PKCS7 pads to the next 16-byte block, e.g. 20 bytes of JSON encrypt to 32 bytes,
                // or 44 Base64 characters.
                val encodedBytes = cipher.doFinal(valueToStore.toByteArray(Charsets.UTF_8))
                val base64EncodedBytes = Base64.encodeToString(encodedBytes, Base64.NO_WRAP)

                UserSettings(encryptedKey, base64EncodedBytes, biometricEnabled && credentials != null)
            } catch (e: Exception) {
                KeyStoreCipher.handleError(e)
                Logger.logMessage(KeyStoreCipher, "Error while encryption")
                null
            }
        }

        if (userSettings != null) {
            loadAllUserSettings().let {
                val key = it.keys.find { key ->
                    key == user
                } ?: user
                // An existing entry for the user is overwritten.
                it.put(key, userSettings)

                saveUserSettings(it)
            }
        }

        if (biometricEnabled) {
            // keep the user id in the saved usernames list
            loadSavedUsernames().apply {
                // Removing before adding moves the user to the end, e.g. [a, b, c] saving b gives
                // [a, c, b].
                mIdList.remove(user) // remove
                mIdList.add(user) // adds as last element
                saveUsernames(this)
            }
        }
    }

    /**
     * @return true in case of success
     */
    fun saveUsernames(usernames: SavedUsernames): Boolean {
        val serializedObj = VerificationState.gson.toJson(usernames)
        var saved = false
        ModuleInfoFactory.instance.encrypt(serializedObj)?.let { encodedString ->
            userPreferences.edit {
                putString("encrypted_users", encodedString)
                apply()
            }
            saved = true
        }

        return saved
    }

    /**
     * Holds LANGUAGE_CODE, the language the user picked, and LAST_APP_OPENED.
     */
    val preferences: SharedPreferences get() = languageCode
    val sharedPreferences: SharedPreferences get() = languageCode

    /**
     * Holds APP_VERSION and LOGIN_COUNT next to the rate-us answers, which the login count paces.
     */
    @JvmStatic
    fun getAppPreferences(): SharedPreferences = rateUsHistory

    /**
     * Holds SAVE_USER, the "remember me" choice of the last sign-in.
     */
    @JvmStatic
    fun getLoginPreferences(): SharedPreferences = appSettings

    /**
     * The stored entries of the signed-in session (access token, auth header and RSA value); the
     * login screen drops them when it opens, so no earlier session is restored there.
     */
    @JvmStatic
    fun getLoginLoading(): SharedPreferencesItem<String> = accessTokenPref
    @JvmStatic
    fun getRecoveryLoading(): SharedPreferencesItem<String> = authHeaderPref
    @JvmStatic
    fun getSignUpLoading(): SharedPreferencesItem<String> = rsaKeyPref

    /**
     * Lazy holders of the RSA, access-token and auth-header entries, in the order the
     * authentication provider takes them.
     */
    @JvmField
    val authTokenItem: Lazy<SharedPreferencesItem<String>> = lazy { rsaKeyPref }
    @JvmField
    val authRefreshItem: Lazy<SharedPreferencesItem<String>> = lazy { accessTokenPref }
    @JvmField
    val authUserItem: Lazy<SharedPreferencesItem<String>> = lazy { authHeaderPref }

    /** The second factor's RSA, access-token and auth-header entries, in the same order. */
    @JvmField
    val twoFaTokenItem: Lazy<SharedPreferencesItem<String>> = lazy { twoFaRsaPref }
    @JvmField
    val twoFaRefreshItem: Lazy<SharedPreferencesItem<String>> = lazy { twoFaAccessTokenPref }
    @JvmField
    val twoFaUserItem: Lazy<SharedPreferencesItem<String>> = lazy { twoAuthHeaderPref }

    @JvmStatic
    fun saveSavedUsernames(usernames: SavedUsernames): Boolean = saveUsernames(usernames)

    @JvmStatic
    fun getUsernameIds(): Set<String> = loadSavedUsernames().mIdList

    @JvmStatic
    fun getAccounts(): List<String> = getSavedUsernames()

    @JvmStatic
    fun accounts(): List<String> = getSavedUsernames()

    /**
     * Removes the user from the saved usernames together with its stored settings.
     */
    @JvmStatic
    fun removeUsername(username: String) = removeUser(username)

    @JvmStatic
    fun remove(username: String) = removeUser(username)

    @JvmStatic
    fun clearUsername(username: String) = removeUser(username)

    /**
     * After a password change: drops the credentials stored for [username], which hold its old
     * password, so the next sign-in offers biometric sign-in again with the new one.
     */
    @JvmStatic
    fun store(username: String) = removeUserSettings(username)

    /**
     * The stored settings of [username], or null when none are stored for it.
     */
    @JvmStatic
    fun findUsername(username: String, actualToUpgrade: Boolean): UserSettings? = getUserSettings(username, actualToUpgrade)

    /**
     * See [saveCredentials].
     */
    @JvmStatic
    fun storeCredentials(context: Context, user: String, credentials: InternalCredentials?, isBiometric: Boolean) =
        saveCredentials(context, user, credentials, isBiometric)

    @JvmStatic
    fun persistAccount(context: Context, user: String, credentials: InternalCredentials?, isBiometricFlow: Boolean) =
        saveCredentials(context, user, credentials, isBiometricFlow)

    @JvmStatic
    fun save(context: Context, user: String, credentials: InternalCredentials?, isBiometric: Boolean) =
        saveCredentials(context, user, credentials, isBiometric)

    @JvmStatic
    fun saveBiometricSetting(context: Context, user: String, credentials: InternalCredentials?, isBiometric: Boolean) =
        saveCredentials(context, user, credentials, isBiometric)

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String) = putPreference(preferences, key, value)

    fun <T> SharedPreferences.prefDelegate(key: String, clz: Class<T>) =
        SharedPreferencesItem<T>(this, key, clz)


    fun putPreference(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit {
            putString(key, value)
            apply()
        }
    }

    /**
     * These strings are stored key names; changing one orphans the value saved under it.
     */
    const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
    const val KEY_AUTH_HEADER = "AUTH_HEADER"
    const val KEY_RSA_KEY = "RSA"

    // 2fa
    const val KEY_TWO_FA_ACCESS_TOKEN = "TWO_FA_ACCESS_TOKEN"
    const val KEY_TWO_AUTH_HEADER = "TWO_AUTH_HEADER"
    const val KEY_TWO_FA_RSA_KEY = "TWO_FA_RSA"
    const val KEY_USER_INFO = "USER_INFO"
}
