package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * HSA summary of an account: contributions and limits per year, investment and transfer figures.
 */
data class ApiHSAAccountInfo(
    @Json(name = "HSACoverageTier") val hsaCoverageTier: String?,
    @Json(name = "CurrentYear") val currentYear: String?,
    @Json(name = "YourContributionsYTD") val yourContributionsYTD: Double?,
    @Json(name = "EmployerContributionsYTD") val employerContributionsYTD: Double?,
    @Json(name = "CurrentYearContributions") val currentYearContributions: Double?,
    @Json(name = "CurrentYearTotContributions") val currentYearTotContributions: Double?,
    @Json(name = "CurrentYearRolloverContributions") val currentYearRolloverContributions: Double?,
    @Json(name = "CurrentYearDistributions") val currentYearDistributions: Double?,
    @Json(name = "CurrentYearInterestPaid") val currentYearInterestPaid: Double?,
    @Json(name = "CurrYrFamilyLimit") val currYrFamilyLimit: Double?,
    @Json(name = "CurrYrSingleLimit") val currYrSingleLimit: Double?,
    @Json(name = "TotalContributionsYTD") val totalContributionsYTD: Double?,
    @Json(name = "YourPriorYearContributions") val yourPriorYearContributions: Double?,
    @Json(name = "EmployerPriorYearContributions") val employerPriorYearContributions: Double?,
    @Json(name = "PriorYearContributions") val priorYearContributions: Double?,
    @Json(name = "PriorYearRolloverContributions") val priorYearRolloverContributions: Double?,
    @Json(name = "PriorYearDistributions") val priorYearDistributions: Double?,
    @Json(name = "PriorYrFamilyLimit") val priorYrFamilyLimit: Double?,
    @Json(name = "PriorYrSingleLimit") val priorYrSingleLimit: Double?,
    @Json(name = "TotalPriorContributions") val totalPriorContributions: Double?,
    @Json(name = "EmployerPerPayPeriodAmt") val employerPerPayPeriodAmt: Double?,
    @Json(name = "EmployeePerPayPeriodAmt") val employeePerPayPeriodAmt: Double?,
    @Json(name = "PendingAuthorizations") val pendingAuthorizations: Double?,
    @Json(name = "TotalAvailabletoSpend") val totalAvailabletoSpend: Double?,
    @Json(name = "TotalAvailabletoInvest") val totalAvailabletoInvest: Double?,
    @Json(name = "TransferAmountsAbove") val transferAmountsAbove: Double?,
    @Json(name = "MinAutoTransferAmount") val minAutoTransferAmount: Double?,
    @Json(name = "TrustAcctNum") val trustAcctNum: String?,
    @Json(name = "ExternalAcctId") val externalAcctId: String? = null
)
