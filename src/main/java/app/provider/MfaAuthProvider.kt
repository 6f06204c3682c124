/*
 * Wraps the two-factor authentication API: risk analysis for login and account unlock, OTP and SMS
 * verification, and registration user info. Each method converts parameters to API shapes, calls
 * the service and maps the reply back. analyze, otpAuth and smsAuth return null when the service
 * does, while the others map the result directly.
 */
package app.provider

import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.login.toAnalyzeResponse
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.mfa.toStatusResponseData
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.toRegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.twoFaResponseStatus
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

class MfaAuthProvider(private val service: TwoFaAuthApiService) {

    /**
     * api and apiService both return the same service instance.
     */
    val api: TwoFaAuthApiService get() = service

    val apiService: TwoFaAuthApiService get() = service

    suspend fun analyze(token: String, params: AnalyzeParams): AnalyzeResponse? {
        val response = service.analyze(token, params.toApiAnalyzeParams())
        return response?.toAnalyzeResponse()
    }

    /**
     * Unlike analyze, this maps the service result without a null check.
     */
    suspend fun analyzeAccountUnlock(token: String, analyzeParamsAccountUnlock: AnalyzeParamsAccountUnlock): AnalyzeResponse? {
        return service.analyzeAccountUnlock(token, analyzeParamsAccountUnlock.toApiAnalyzeParamsAccountUnlock())
            .toAnalyzeResponse()
    }

    /**
     * A null from the service short-circuits the chain and yields null. Otherwise the response
     * becomes status data and then a two-factor status.
     */
    suspend fun otpAuth(token: String, code: String) =
        service.otpAuth(token, code)
            ?.toStatusResponseData()
            ?.twoFaResponseStatus()

    suspend fun regUserInfo(token: String?): RegUserInfo {
        return service.regUserInfo(token).toRegUserInfo()
    }

    suspend fun smsAuth(token: String, phone: String) =
        service.smsAuth(token, phone)
            ?.toStatusResponseData()
            ?.twoFaResponseStatus()
}
