package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A card or HSA transaction as the transactions endpoint sends it.
 */
data class ApiTransaction(
    @Json(name = "TransactionId") val transactionId: String?,
    @Json(name = "TransactionDate") val transactionDate: Date?,
    @Json(name = "FlexAcctKey") val flexAcctKey: Long?,
    @Json(name = "TransactionStatus") val transactionStatus: String?,
    @Json(name = "TransactionAmt") val transactionAmt: Double?,
    @Json(name = "BalanceDue") val balanceDue: Double?,
    @Json(name = "TransactionType") val transactionType: String?,
    @Json(name = "TransactionAdjudCde") val transactioAdjudCde: Int?,
    @Json(name = "ExternalClaimID") val externalClaimID: String?,
    @Json(name = "Claimant") val claimant: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "ServiceStartDate") val serviceStartDate: Date?,
    @Json(name = "SettlementDate") val settlementDate: String?,
    val FXClaimStatus: Int?,
    val FXClaimReimbursedTotalAmt: Double?,
    @Json(name = "TransactionEligibleAmt") val transactionEligibleAmt: Double?,
    @Json(name = "SeqNumber") val seqNumber: Long?,
    val HSATransactionType: String?,
    @Json(name = "HasReceipt") val hasReceipt: Boolean?,
    @Json(name = "CanUploadReceipt") val canUploadReceipt: Boolean?,
    @Json(name = "PostTaxAmt") val postTaxAmt: String?,
    @Json(name = "PreTaxAmt") val preTaxAmt: String?,
    @Json(name = "TaxYear") val taxYear: String?,
    @Json(name = "DepositDetails") val depositDetails: ApiDepositDetails?,
    @Json(name = "TxnOverDistAmt") val txnOverDistAmt: Double?,
    @Json(name = "TransactionCde") val transactionCde: Int?
)
