package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A prescription as the participant service stores it.
 */
data class ApiPrescription(
    @Json(name = "Id") val id: String?,
    @Json(name = "Drug") val drug: ApiDrug?,
    @Json(name = "Price") val price: Double?,
    @Json(name = "Days") val days: Int?
)
