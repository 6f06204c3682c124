package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A service category a claim can be entered under.
 */
data class ApiServiceCategoryCode(
    @Json(name = "Code") val code: String?,
    @Json(name = "Description") val description: String?
)
