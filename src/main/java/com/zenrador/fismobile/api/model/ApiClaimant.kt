package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A person a claim can be entered for.
 */
data class ApiClaimant(
    @Json(name = "ClaimantId") val claimantId: String?,
    @Json(name = "Name") val name: String?
)
