package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A changed allocation of one beneficiary.
 */
data class ApiUpdatedBeneficiariesRequest(
    @Json(name = "BeneficiaryNumber") val beneficiaryNumber: Int?,
    @Json(name = "BeneficiaryTypeCde") val beneficiaryTypeCde: Int?,
    @Json(name = "Percentage") val percentage: Int?
)
