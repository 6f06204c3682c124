/*
 * One employee search result with contact details; every field may be null, so readers must handle
 * missing values.
 */
package com.zenrador.fismobile.api.model

data class ApiSearchEmployeeResponse(
    val Email: String?,
    val EmployeeId: String?,
    val EmployeeStatus: Int?,
    val EmployerId: String?,
    val MobileNumber: String?,
    val Phone: String?,
    val TpaId: String?,
    val EmpeOtpViaSMSOnly: Boolean?
)
