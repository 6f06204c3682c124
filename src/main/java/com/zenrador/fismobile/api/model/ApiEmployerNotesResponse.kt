/*
 * Carries two nullable strings: help text and a label for an employee ID.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployerNotesResponse(
    val EmployeeIDHelpText: String?,
    val EmployeeIDLabel: String?,
)
