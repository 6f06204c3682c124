/*
 * Employee search criteria: TpaId is required, and the last three fields default to null when
 * omitted.
 */
package com.zenrador.fismobile.api.model

data class ApiSearchEmployeeParams(
    val CardNumber: String?,
    val FirstName: String?,
    val LastName: String?,
    val TpaId: String,
    val ZipCode: String? = null,
    val EmployerID: String? = null,
    val EmployeeID: String? = null
)
