package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A field of the claim entry form and how it is displayed.
 */
data class ApiClaimTemplateField(
    @Json(name = "OriginalFieldName") val originalFieldName: String?,
    @Json(name = "DisplaySpecifications") val displaySpecifications: Int?
)
