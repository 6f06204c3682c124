package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Requested and reimbursed amounts of one FX claim line.
 */
data class ApiTransactionDetailsEx(
    @Json(name = "Amount") val amount: Double?,
    @Json(name = "AboveRCAmtReimbursed") val aboveRCAmtReimbursed: Double?,
    @Json(name = "AboveRCAmtRequested") val aboveRCAmtRequested: Double?,
    @Json(name = "BenefitMaxMetAmtReimbursed") val benefitMaxMetAmtReimbursed: Double?,
    @Json(name = "BenefitMaxMetAmtRequested") val benefitMaxMetAmtRequested: Double?,
    @Json(name = "ClaimLine") val claimLine: Int?,
    @Json(name = "CoinsuranceAmtReimbursed") val coinsuranceAmtReimbursed: Double?,
    @Json(name = "CoinsuranceAmtRequested") val coinsuranceAmtRequested: Double?,
    @Json(name = "CopayAmtRequested") val copayAmtRequested: Double?,
    @Json(name = "CopayAmtReimbursed") val copayAmtReimbursed: Double?,
    @Json(name = "DeductibleAmtRequested") val deductibleAmtRequested: Double?,
    @Json(name = "DeductibleAmtReimbursed") val deductibleAmtReimbursed: Double?,
    @Json(name = "ExcessAmtReimbursed") val excessAmtReimbursed: Double?,
    @Json(name = "ExcessAmtRequested") val excessAmtRequested: Double?,
    @Json(name = "ExternalClaimID") val externalClaimID: String?,
    val FXClaimStatus: Int?,
    val FXClaimDisplayType: Int?,
    @Json(name = "OutOfPocketAmt") val outOfPocketAmt: Double?,
    @Json(name = "NotCoveredAmtReimbursed") val notCoveredAmtReimbursed: Double?,
    @Json(name = "NotCoveredAmtRequested") val notCoveredAmtRequested: Double?,
    @Json(name = "ServiceEndDate") val serviceEndDate: Date?,
    @Json(name = "TxnAmtOrig") val txnAmtOrig: Double?
)
