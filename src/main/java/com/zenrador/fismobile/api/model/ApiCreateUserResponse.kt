package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The result of creating a login.
 */
data class ApiCreateUserResponse(
    @Json(name = "Status") val status: String?,
    @Json(name = "Action") val action: ApiCreateUserAction?
)
