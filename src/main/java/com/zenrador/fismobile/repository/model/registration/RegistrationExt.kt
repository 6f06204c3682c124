/*
 * Converts the registration models to and from their API forms: the search and create-user params
 * go out, and the search, employer, code-sending and code-validation responses come in. Most
 * mappings copy fields by position, so each argument list must follow its constructor's order.
 */
package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiEmployerResponse
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeResponse
import com.zenrador.fismobile.api.model.ApiRegistrationValidationResponse
import com.zenrador.fismobile.api.model.ApiSearchEmployeeParams
import com.zenrador.fismobile.api.model.ApiSearchEmployeeResponse
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.signup.Employer
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import com.zenrador.fismobile.repository.model.signup.ValidationCodeStatus

/**
 * The tax id travels as the card number and the birth date as the employee id, which is how the
 * search endpoint takes them.
 */
fun SearchEmployeeParams.toApiSearchEmployeeParams() = ApiSearchEmployeeParams(
    CardNumber = taxId,
    FirstName = firstName,
    LastName = lastName,
    TpaId = clientId,
    ZipCode = postalCode,
    EmployerID = employerId,
    EmployeeID = birthDate
)

/**
 * Only the SMS-only flag gets a default: when it is missing, it is false.
 */
fun ApiSearchEmployeeResponse.toSearchEmployeeResponse() = SearchEmployeeResponse(
    Email,
    EmployeeId,
    EmployeeStatus,
    EmployerId,
    MobileNumber,
    Phone,
    TpaId,
    EmpeOtpViaSMSOnly ?: false
)

/**
 * A missing employer id or name becomes an empty string.
 */
fun ApiEmployerResponse.toEmployer() = Employer(EmployerID ?: "", EmployerName ?: "")

fun ApiRegistrationSendCodeResponse.toRegistrationSendCodeResponse() =
    RegistrationSendCodeResponse(RSAId, TransactionId)

/**
 * The status text goes through ValidationCodeStatus.fromString, so null or unknown text gives
 * UNKNOWN rather than failing.
 */
fun ApiRegistrationValidationResponse.toValidationResponse() =
    RegistrationValidationResponse(ErrorCode, ErrorDescription, ValidationCodeStatus.fromString(Status))

/**
 * The analyze params are converted to their API form as well; every other field goes across
 * unchanged.
 */
fun CreateUserParams.toApiCreateUserParams() = ApiCreateUserParams(
    analyzeParams.toApiAnalyzeParams(),
    email,
    password,
    confirmPassword,
    firstName,
    lastName,
    phoneNumber,
    securityCode,
    userId
)
