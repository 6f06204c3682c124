package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An HSA contribution to submit from an external bank account.
 */
data class ApiContributionForSubmit(
    @Json(name = "ContributionAmt") val contributionAmt: Double,
    @Json(name = "GrossSourceAmount") val grossSourceAmount: Double,
    @Json(name = "ContributionDate") val contributionDate: String,
    @Json(name = "Status") val status: Int,
    @Json(name = "ContributionYear") val contributionYear: String,
    @Json(name = "FlexKey") val flexKey: Long,
    @Json(name = "FutureDate") val futureDate: String?,
    @Json(name = "BankAccountInfo") val bankAccountInfo: ApiExternalBankAccount?,
    @Json(name = "ExtBankAcctKey") val extBankAcctKey: Long,
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "ContributionTypeCde") val contributionTypeCde: Int
)
