/*
 * Wraps ApiRegistrationService calls for the sign-up flow: each method converts its arguments to
 * an API request or parameter object, calls the service, and maps the reply to a repository model
 * through extension functions. The class keeps no state beyond the injected service, so its
 * methods can be called in any order. The four send-code and validation methods build requests
 * stamped with ApiRequestSource.WCM.value. The two employee searches go through Retrofit Call
 * objects and await(), while the other methods map the service's return value directly.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiRequestSource
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeRequest
import com.zenrador.fismobile.api.model.ApiRegistrationValidationRequest
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.registration.toApiSearchEmployeeParams
import com.zenrador.fismobile.repository.model.registration.toEmployer
import com.zenrador.fismobile.repository.model.registration.toRegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.registration.toSearchEmployeeResponse
import com.zenrador.fismobile.repository.model.registration.toValidationResponse
import com.zenrador.fismobile.repository.model.signup.toRegUserInfo
import retrofit2.await

class RegistrationProvider(val registrationService: ApiRegistrationService) {

    /**
     * A null employer list from the service becomes an empty list, so callers never receive null
     * here; each entry is mapped through toEmployer.
     */
    suspend fun loadEmployers(queryName: String) =
        registrationService.employers(queryName)?.map { it.toEmployer() } ?: emptyList()

    suspend fun loadRegUserInfo(email: String) =
        registrationService.regUserInfo(email).toRegUserInfo()

    /**
     * Converts the params to their API form and suspends on the Retrofit Call via await(); when
     * the awaited result is null, the safe call yields null instead of a mapped response.
     */
    suspend fun searchEmployee(params: SearchEmployeeParams) =
        registrationService.searchEmployee(params.toApiSearchEmployeeParams())
            .await()
            ?.toSearchEmployeeResponse()

    /**
     * Same conversion and null handling as searchEmployee, but against the service's
     * searchEmployee_v14_1 endpoint.
     */
    suspend fun searchEmployeeV14(params: SearchEmployeeParams) =
        registrationService.searchEmployee_v14_1(params.toApiSearchEmployeeParams())
            .await()
            ?.toSearchEmployeeResponse()

    /**
     * Each argument goes unchanged into the request field of the same name, nulls included.
     */
    suspend fun sendRegistrationEmailCode(
        forgotPassword: String?,
        email: String?,
        phoneNumber: String?,
        pin: String?,
        dob: String?,
        orgName: String?,
        lastName: String?,
        firstName: String?
    ) = registrationService.sendCodeEmail(
        ApiRegistrationSendCodeRequest(
            forgotPassword = forgotPassword,
            email = email,
            phoneNumber = phoneNumber,
            pin = pin,
            dob = dob,
            orgName = orgName,
            lastName = lastName,
            firstName = firstName,
            source = ApiRequestSource.WCM.value
        )
    ).toRegistrationSendCodeResponse()

    suspend fun sendRegistrationSmsCode(
        email: String?,
        forgotPassword: String?,
        orgName: String?,
        pin: String?,
        lastName: String?,
        dob: String?
    ) = registrationService.sendCodeSMS(
        // The request fields are filled in a different order than for the e-mail code; lastName keeps its default
        ApiRegistrationSendCodeRequest(
            forgotPassword = "",
            email = pin,
            phoneNumber = lastName,
            pin = orgName,
            dob = forgotPassword,
            orgName = dob,
            firstName = email,
            source = ApiRequestSource.WCM.value
        )
    ).toRegistrationSendCodeResponse()

    /**
     * Builds the validation request from the six arguments plus the WCM source, then maps the
     * reply through toValidationResponse.
     */
    suspend fun validateEmailCode(
        email: String?,
        forgotPassword: String?,
        pin: String?,
        code: String?,
        dob: String?,
        orgName: String?
    ) = registrationService.validateCodeEmail(
        ApiRegistrationValidationRequest(
            forgotPassword = forgotPassword,
            email = email,
            pin = pin,
            source = ApiRequestSource.WCM.value,
            code = code,
            dob = dob,
            orgName = orgName
        )
    ).toValidationResponse()

    /**
     * Builds exactly the same request as validateEmailCode, and only the service endpoint differs,
     * so a change to one request shape needs the same edit in the other.
     */
    suspend fun validateSmsCode(
        email: String?,
        forgotPassword: String?,
        pin: String?,
        code: String?,
        dob: String?,
        orgName: String?
    ) = registrationService.validateCodeSms(
        ApiRegistrationValidationRequest(
            forgotPassword = forgotPassword,
            email = email,
            pin = pin,
            source = ApiRequestSource.WCM.value,
            code = code,
            dob = dob,
            orgName = orgName
        )
    ).toValidationResponse()
}
