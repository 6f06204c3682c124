package com.zenrador.fismobile.repository.model.signup

/**
 * The employee a registration search found.
 */
data class SearchEmployeeResponse(
    val email: String?,
    val employeeId: String?,
    val employeeStatus: Int?,
    val employerId: String?,
    val mobileNumber: String?,
    val phone: String?,
    val tpaId: String?,
    val empeOtpViaSMSOnly: Boolean
)
