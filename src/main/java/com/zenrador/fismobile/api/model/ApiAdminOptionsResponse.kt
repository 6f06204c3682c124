package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The administrator's registration options.
 */
data class ApiAdminOptionsResponse(
    @Json(name = "TpaOption") val tpaOption: Long?,
    @Json(name = "TpaOptionExt") val tpaOptionExt: Long?,
    @Json(name = "UserIdValidation") val userIdValidation: UserIdValidationInfo?
)
