/*
 * Signs a user in against the service API and records who they are. performHandshake turns the
 * handshake result into a header, which it stores as both the auth header and the access token.
 * analyze runs the handshake, then a logon, then an analyze request. login does not call
 * performHandshake itself. It logs on, replaces the access token with the one parsed from the
 * logon result, and then merges user info, employee data and participant summary into one
 * UserInfo. That UserInfo is saved on parametersProvider and in AccountsHolder.
 */
package service

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import accountactivity.OpportunityRepository
import app.forms.AccountsHolder
import app.forms.AuthenticationProvider
import app.forms.KeyDecoder
import app.startup.Logger
import app.provider.EmployeeProvider
import app.provider.HandshakeServiceHolder
import app.provider.LoginProvider
import java.net.URLDecoder
import java.util.Date
import java.util.Locale

class LoginService(
    private val parametersProvider: ParametersProvider,
    val authenticationProvider: AuthenticationProvider,
    private val handshakeProvider: HandshakeServiceHolder,
    val loginProvider: LoginProvider,
    private val opportunityRepository: OpportunityRepository,
    private val employeeService: EmployeeProvider
) {

    /**
     * Builds the parameters from the request type's code, the device id, the app version,
     * KeyDecoder.secondKey and the user name, then passes them with the name to analyzeUser.
     */
    suspend fun sendAnalyze(username: String, type: AnalyzeRequestType): AnalyzeResponse {
        val params =
            AnalyzeParams(type.type, parametersProvider.deviceId(), parametersProvider.appVersion(), KeyDecoder.secondKey, username)
        return loginProvider.analyzeUser(username, params)
    }

    /**
     * The handshake runs first, so the auth header is already set before the logon. Exceptions
     * that are not ApiException propagate, and then no analyze request is sent.
     */
    suspend fun analyze(username: String, password: String): AnalyzeCustomResponse {
        performHandshake(username)
        var customError: ApiException? = null
        // An API error from the logon is reported in the result; the analyze request is still sent
        try {
            requestLogon(username, password)
        } catch (e: Exception) {
            if (e is ApiException) {
                customError = e
            } else {
                throw e
            }
        }
        val analyzeResponse = sendAnalyze(username, AnalyzeRequestType.LOGIN)
        Logger.logMessage(this, "Analyze response: $analyzeResponse")
        // isSuccess is true only when the logon threw nothing. The error text may be null even on
        // failure if the error response has no description.
        return AnalyzeCustomResponse(analyzeResponse,
            customError == null,
            customError?.errorResponse?.description
        )
    }

    /**
     * Lowercases with Locale.US. A null handshake result becomes an empty string, and that empty
     * string is what reaches getAuthHeader.
     */
    private suspend fun doHandshake(username: String) = handshakeProvider.service.performHandshake(
        wrapName = username.lowercase(Locale.US),
        deviceId = parametersProvider.deviceId(),
        tpaId = KeyDecoder.secondKey
    ) ?: ""

    /**
     * If the system property is set, its value is always used and the initialized flag only picks
     * the default. In every case "/ServiceProvider/services/" is appended.
     */
    private suspend fun requestLogon(username: String, password: String) =
        loginProvider.logon(
            username.lowercase(Locale.ROOT),
            password,
            if (SmartHsaApplication.initialized)
                System.getProperty("fismobile.api.base", "https://m.primary.example") + "/ServiceProvider/services/"
            else
                System.getProperty("fismobile.api.base", "https://m.secondary.example") + "/ServiceProvider/services/",
            KeyDecoder.secondKey)

    suspend fun login(username: String, password: String) {
        val logon = requestLogon(username, password)
        Logger.logMessage(this, "Logon result received")
        // The logon result is URL-encoded; the token follows "wrap_access_token="
        val decodedLogonResult = URLDecoder.decode(logon, Charsets.UTF_8.displayName())
        // If the marker is missing, substringAfter returns the whole decoded string. Anything
        // after the token is kept, so "x=1&wrap_access_token=abc" gives "WRAP access_token=abc".
        val accessToken = "WRAP access_token=${decodedLogonResult
            .substringAfter("wrap_access_token=", decodedLogonResult)}"
        authenticationProvider.setAccessToken(accessToken)


        val userInfo = loginProvider.getUserInfo()
        // Null ids become empty strings before getEmployee is called with true as its last
        // argument.
        val tpaId = userInfo.tpaId.orEmpty()
        val employerId = userInfo.employerId.orEmpty()
        val employeeId = userInfo.employeeId.orEmpty()
        val user = employeeService.getEmployee(tpaId, employerId, employeeId, true)
        Logger.logMessage(this, "User Info response: ${userInfo}")
        // The summary may be null, and then every summary flag below is false and the ids are
        // empty.
        val userInfoResponse = opportunityRepository.loadSummary(userInfo.smartAccountId.orEmpty())
        Logger.logMessage(this, "Participant summary: $userInfoResponse")
        val participantSummary = userInfoResponse?.response

        val participantSummary1 = userInfoResponse?.xParticipantId ?: ""
        val participantAccessRights = userInfo.participantAccessRights

        val innoPartnerIds = userInfo.innoPartnerIds.orEmpty()
        val languagePreferenceUserInfo = userInfo.languagePreference.orEmpty()
        val supportedLanguagePreference = userInfo.supportedLanguagePreference.orEmpty()
        // A null value compares unequal to true, so it maps to false.
        val allowChangeDefaultLanguage = userInfo.allowChangeDefaultLanguage == true
        val participantSummary3 = participantSummary?.rxCardId?.toString() ?: ""
        val participantSummary4 = participantSummary?.isProvidersSearched == true
        val participantSummary5 = participantSummary?.isLocationTrackingEnabled == true
        val participantSummary6 = participantSummary?.isGalriDexUsed == true
        val participantSummary7 = participantSummary?.isTutorialCompleted == true
        val participantSummary8 = participantSummary?.isOnboardingCompleted == true
        // A missing birth date falls back to the current time.
        val dateOfBirth = user.birthDate ?: Date()

        // Arguments are positional and must follow UserInfo's parameter order. The name is the one
        // passed in, not the lowercased one sent to logon.
        val userInfoResponse1 = UserInfo(employeeId, employerId, tpaId,
            username,participantSummary1, participantAccessRights,
            user.firstName, user.middleInitial, user.lastName,
            userInfo.smartAccountId.orEmpty(), innoPartnerIds,
            languagePreferenceUserInfo, supportedLanguagePreference,
            allowChangeDefaultLanguage, participantSummary3,
            participantSummary4, participantSummary5,
            participantSummary6, participantSummary7,
            participantSummary8, dateOfBirth, user.gender,
            userInfo.investmentSolutionStates, user.languagePreference,
            user.bankAccountNumberLastDigits, user.bankRoutingNumberLastDigits)

        parametersProvider.userInfo = userInfoResponse1
        AccountsHolder.userInfoPref.set(userInfoResponse1)
    }

    /**
     * The same converted header fills both slots. A later login overwrites only the access token.
     */
    suspend fun performHandshake(username: String) {
        val rawToken = doHandshake(username)
        Logger.logMessage(this, "Handshake response received")
        // Uses firstKey here, while the other requests send secondKey.
        val convertedToken = getAuthHeader(rawToken, KeyDecoder.firstKey)
        Logger.logMessage(this, "Auth header set")
        authenticationProvider.setAuthHeader(convertedToken)
        authenticationProvider.setAccessToken(convertedToken)
    }

    /**
     * analyzeResponse is always filled, while isSuccess and customError describe only the logon
     * step.
     */
    data class AnalyzeCustomResponse(
        val analyzeResponse: AnalyzeResponse,
        val isSuccess: Boolean,
        val customError: String?
    )

    /** Asks the server to e-mail the user name of the account with this address; an error answer throws. */
    suspend fun recoverUsername(email: String) {
        /**
         * A non-successful response throws with the whole response, and the body of a successful
         * one is ignored.
         */
        val response = loginProvider.userService.forgotUsername(com.zenrador.fismobile.api.model.ApiForgotUsernameRequest(email))
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }
}
