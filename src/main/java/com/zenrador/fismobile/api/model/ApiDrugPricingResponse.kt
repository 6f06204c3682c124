/*
 * Pairs a nullable list of claims with one non-null drug.
 */
package com.zenrador.fismobile.api.model

data class ApiDrugPricingResponse(
    val Claims: List<ApiDrugClaim>?,
    val Drug: ApiDrug
)
