package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An account of the claim entry template with the fields its form shows.
 */
data class ApiAccountsInfo(
    @Json(name = "FlexAcctKey") val flexAcctKey: Long?,
    @Json(name = "FlexAcctId") val flexAcctId: String?,
    @Json(name = "DisplayableFields") val displayableFields: List<ApiClaimTemplateField>?
)
