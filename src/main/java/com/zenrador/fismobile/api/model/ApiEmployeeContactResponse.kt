/*
 * Holds contact notes, phone, URL, EmployerId and TpaId as nullable strings.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployeeContactResponse(
    val ContactNotes: String?,
    val ContactPhone: String?,
    val ContactURL: String?,
    val EmployerId: String?,
    val TpaId: String?
)
