package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Details of one card.
 */
data class ApiCardDetails(
    @Json(name = "DependentId") val dependentId: String?,
    @Json(name = "DependentName") val dependentName: String?,
    @Json(name = "EffectiveDate") val effectiveDate: Date?,
    @Json(name = "ExpirationDate") val expirationDate: Date?,
    @Json(name = "CanReissue") val canReissue: Boolean?
)
