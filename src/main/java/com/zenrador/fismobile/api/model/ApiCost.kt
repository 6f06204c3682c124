package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * What a drug costs at a pharmacy.
 */
data class ApiCost(
    @Json(name = "Copay") val copay: String?
)
