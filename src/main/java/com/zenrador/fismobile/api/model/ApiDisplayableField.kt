package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A field the plan asks to display, by its API name and an optional label.
 */
data class ApiDisplayableField(
    @Json(name = "OriginalFieldName") val originalFieldName: String?,
    @Json(name = "AlternativeFieldName") val alternativeFieldName: String?
)
