/*
 * Gathers what outgoing requests carry: the shared userInfo field plus device, app, network,
 * administrator and session values. Apart from userInfo the class keeps no state, and each other
 * value is looked up when its method is called. Code that needs a user calls getUserInfo or
 * refresh and gets an exception when the field is empty. Participant reads the field directly, so
 * it answers false instead.
 */
package service

import android.content.Context
import android.provider.Settings
import app.forms.AccountsHolder
import app.forms.KeyDecoder
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

/**
 * Holds the signed-in user and the device values sent with sign-in, registration and 2FA
 * requests.
 */
class ParametersProvider(private val context: Context) {

    /**
     * The signed-in user; null before sign-in and after sign-out.
     */
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * Throws IllegalStateException when no user is signed in.
     */
    fun getUserInfo(): UserInfo = userInfo ?: throw IllegalStateException("No user is signed in")

    /**
     * Throws IllegalStateException when the user was lost, e.g. after the process was restarted.
     */
    fun refresh() {
        // Called only for its check; the returned user is discarded.
        getUserInfo()
    }

    /**
     * orEmpty turns a null ANDROID_ID into "", so callers get a String in every case.
     */
    fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /**
     * The first IPv4 address of an active, non-loopback network interface, or "" when there is
     * none.
     */
    fun getIpAddress(): String =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }
            ?.hostAddress
            .orEmpty()

    /**
     * The administrator the app signs in and registers with.
     */
    fun tpaIdentifier(): String = KeyDecoder.secondKey

    fun clientId(): String = tpaIdentifier()

    /**
     * A new random id on every call, one for each unlock request.
     */
    fun requestId(): String = UUID.randomUUID().toString()

    /**
     * The access token of the current two-factor session, or "" when none is stored.
     */
    fun authToken(): String = AccountsHolder.twoFaAccessTokenPref.get().orEmpty()
}
