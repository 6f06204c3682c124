package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * What registration knows about a user.
 */
data class ApiRegUserInfo(
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "EmployerId") val employerId: String?,
    @Json(name = "EmployeeId") val employeeId: String?,
    @Json(name = "Email") val email: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "MobileNum") val mobileNum: String?,
    @Json(name = "Phone") val phone: String?
)
