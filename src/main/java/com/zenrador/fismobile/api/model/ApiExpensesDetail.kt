package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * One explanation-of-benefits line of a claim activity entry.
 */
data class ApiExpensesDetail(
    @Json(name = "ClaimLineNum") val claimLineNum: Int?,
    @Json(name = "EClaimUIStatus") val eClaimUIStatus: Int?,
    @Json(name = "DescOfService") val descOfService: String?,
    @Json(name = "BilledAmt") val billedAmt: Double?,
    @Json(name = "InsAmtAllowed") val insAmtAllowed: Double?,
    @Json(name = "InsAmtPaid") val insAmtPaid: Double?,
    @Json(name = "TotalPatientRespAmt") val totalPatientRespAmt: Double?,
    @Json(name = "EmpePaidAmt") val empePaidAmt: Double?,
    @Json(name = "OffsetAmt") val offsetAmt: Double?,
    @Json(name = "TotalReimbAmt") val totalReimbAmt: Double?,
    @Json(name = "OriginCde") val originCde: Int?,
    @Json(name = "ExpenseKey") val expenseKey: Long?,
    @Json(name = "Notes") val notes: String?,
    @Json(name = "CoPayAmt") val coPayAmt: Double?,
    @Json(name = "CoinsAmt") val coinsAmt: Double?,
    @Json(name = "DeductibleAmt") val deductibleAmt: Double?,
    @Json(name = "AboveRcAmount") val aboveRcAmount: Double?,
    @Json(name = "RbbExcessAmount") val rbbExcessAmount: Double?,
    @Json(name = "NotCoveredAmount") val notCoveredAmount: Double?
)
