/*
 * Pairs a nullable employer ID with a nullable employer name.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployerResponse(
    val EmployerID: String?,
    val EmployerName: String?,
)
