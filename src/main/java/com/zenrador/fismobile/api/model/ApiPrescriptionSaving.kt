package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A cheaper way to fill a prescription, as an opportunity carries it.
 */
data class ApiPrescriptionSaving(
    @Json(name = "SavingOption") val savingOption: String?,
    @Json(name = "NewPrice") val newPrice: Double?
)
