/*
 * Holds a registration validation outcome as nullable Status, ErrorCode and ErrorDescription
 * strings.
 */
package com.zenrador.fismobile.api.model

data class ApiRegistrationValidationResponse(
    val ErrorCode: String?,
    val ErrorDescription: String?,
    val Status: String?
)
