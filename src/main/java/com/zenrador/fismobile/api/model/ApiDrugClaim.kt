/*
 * Groups a pharmacy, its cost and a response; any may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiDrugClaim(
    val Pharmacy: ApiPharmacy?,
    val Cost: ApiCost?,
    val Response: ApiDrugClaimResponse?
)
