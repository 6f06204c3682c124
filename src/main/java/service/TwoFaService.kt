/*
 * Runs the two-factor steps for a user against MfaAuthProvider. analyze and unlockAccount first
 * perform a device handshake and turn its result into an auth header with the first decoded key.
 * They set that header as the access token, so the analyze request that follows carries it. They
 * then report whether the caller may go on. requestTwoFa asks for a one-time code by the chosen
 * challenge, and confirmTwoFa sends the entered code; both fall back to TwoFaResponse.ERROR on
 * null.
 */
package service

import app.forms.AppAuthenticationProvider
import app.forms.KeyDecoder
import app.format.FeatureFlag
import app.provider.LoginProvider
import app.provider.MfaAuthProvider
import app.startup.Logger
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * Read from KeyDecoder on each access rather than stored.
 */
private val firstKey: String get() = KeyDecoder.firstKey

/**
 * Lets the handshake text be chained into a header; it calls the imported getAuthHeader with the
 * receiver first and the key second.
 */
private fun String.getAuthHeader(key: String): String = getAuthHeader(this, key)

/**
 * Service dealing with performing 2FA
 */
class TwoFaService(
    val parametersProvider: ParametersProvider,
    val twoFaAuthenticationProvider: AppAuthenticationProvider,
    private val mfaFaProvider: MfaAuthProvider,
    private val loginProvider: LoginProvider
) {

    val mfaProvider: MfaAuthProvider get() = mfaFaProvider

    // True when participantAccessRights lack the ParticipantTransaction flag; it fetches user info
    // from the login provider on every call.
    private suspend fun isRestParticipantReadOnly() =
        !Logger.containsFlag(loginProvider.getUserInfo().participantAccessRights, FeatureFlag.ParticipantTransaction)

    /**
     * Perform username handshake and analyze account
     */
    suspend fun analyze(username: String, analyzeRequestType: AnalyzeRequestType): Pair<AnalyzeResponse?, Boolean> {
        // The handshake and token setup must finish before analyze is called; an empty handshake
        // result is still passed to getAuthHeader.
        val digest = run {
            performHandshake(username).getAuthHeader(firstKey)
        }
        twoFaAuthenticationProvider.setAccessToken(digest)
        val params = AnalyzeParams(
            fileType = analyzeRequestType.type,
            deviceID = parametersProvider.deviceId(),
            ip = parametersProvider.getIpAddress(),
            secondKey = KeyDecoder.secondKey
        )
        //only restricted participant needs pass Update 2FA
        val parRestricted = analyzeRequestType == AnalyzeRequestType.UPDATE &&  isRestParticipantReadOnly()
        val response = mfaFaProvider.analyze(username, params)
        // Because && short-circuits, rights are checked only for UPDATE; for example, UPDATE by a
        // read-only participant gives (response, false), while any other request type gives true.
        return Pair(response, !parRestricted)
    }

    // Same steps as analyze, except the parameters also carry the account number as pan and the
    // request goes to analyzeAccountUnlock.
    suspend fun unlockAccount(accountNumber: String, username: String, analyzeRequestType: AnalyzeRequestType): Pair<AnalyzeResponse?, Boolean> {
         val digest = run {
            performHandshake(username).getAuthHeader(firstKey)
        }
        twoFaAuthenticationProvider.setAccessToken(digest)
         val params = AnalyzeParamsAccountUnlock(
             pan = accountNumber,
             fileType = analyzeRequestType.type,
             deviceID = parametersProvider.deviceId(),
             ip = parametersProvider.getIpAddress(),
             secondKey = KeyDecoder.secondKey
        )

        //only restricted participant needs pass Update 2FA
        val parRestricted = analyzeRequestType == AnalyzeRequestType.UPDATE &&  isRestParticipantReadOnly()
        val response = mfaFaProvider.analyzeAccountUnlock(username, params)
        return Pair(response, !parRestricted)
    }

    /**
     * Request 2FA code. Send one-time-password request
     */
    suspend fun requestTwoFa(username: String, preferredChallenge: String): TwoFaResponse {
        return mfaFaProvider.otpAuth(
            username,
            preferredChallenge
        ) ?: TwoFaResponse.ERROR
    }

    /**
     * Perform handshake
     */
    private suspend fun performHandshake(username: String): String {
        // Only the handshake gets the lower-cased name; analyze and the OTP calls receive the
        // username as passed.
        val internalUsername = username.lowercase()
        val handshake = mfaFaProvider.api.performHandshake(
            internalUsername,
            deviceId = parametersProvider.deviceId(),
            tpaId = KeyDecoder.secondKey
        )
        // A null handshake becomes an empty string, so callers never receive null.
        return handshake ?: ""
    }

    /**
     * Send 2FA authorization code
     */
    suspend fun confirmTwoFa(username: String, code: String): TwoFaResponse {
        return mfaFaProvider.smsAuth(
            username,
            code
        ) ?: TwoFaResponse.ERROR
    }
}
