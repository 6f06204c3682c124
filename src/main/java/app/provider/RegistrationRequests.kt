package app.provider

import com.zenrador.fismobile.api.model.ApiRegistrationValidationRequest

// The code-validation request as the provider fills it: the caller hands over the tpa id, the
// employee and employer ids, the RSAId and transaction id kept from the send-code answer, and the code.
internal fun ApiRegistrationValidationRequest(
    forgotPassword: String?,
    email: String?,
    pin: String?,
    source: Int,
    code: String?,
    dob: String?,
    orgName: String?,
) = ApiRegistrationValidationRequest(
    EmployeeId = forgotPassword.orEmpty(),
    EmployerId = pin.orEmpty(),
    RequestFrom = source,
    RSAId = code.orEmpty(),
    TpaId = email.orEmpty(),
    TransactionId = dob.orEmpty(),
    ValidationCode = orgName,
)
