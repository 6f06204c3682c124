/*
 * Holds resubmission options for one claim line; only the two Boolean flags are non-null.
 */
package com.zenrador.fismobile.api.model

data class ApiResubmitClaimLineRequest(
    val AllowPosOffset: Boolean,
    val IsPayProvider: Boolean,
    val PayProviderKey: Long?,
    val ClaimLine: Int?,
    val ExternalClaimID: String?,
    val ReimbMethod: Int?
)
