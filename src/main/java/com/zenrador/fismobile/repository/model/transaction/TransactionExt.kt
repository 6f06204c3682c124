/*
 * Extension functions turn API transaction models into repository models. They mostly copy fields
 * and replace missing values with defaults: 0.0 for amounts, 0 for counters and codes, empty
 * strings for text, false for flags and an empty list for receipts. Numeric and text codes become
 * enums through fromInt or fromString along the way. toTransaction passes its nested deposit
 * details to toApiDepositDetails, and toTransactionAdditionalInfo converts each receipt with
 * toReceiptInfo. None of the functions share state.
 */
package com.zenrador.fismobile.repository.model.transaction

import com.zenrador.fismobile.api.model.ApiDepositDetails
import com.zenrador.fismobile.api.model.ApiReceiptInfo
import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.model.ApiTransactionAdditionalInfo
import com.zenrador.fismobile.api.model.ApiTransactionDetailsEx
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import util.normalizeStringsList

/**
 * Every missing amount becomes 0.0 and a missing claim line becomes 0, so callers can add up
 * amounts without null checks. The external claim ID and the service end date are copied
 * unchanged, nulls included, and the FX claim status and display type integers go through their
 * enums' fromInt.
 */
fun ApiTransactionDetailsEx.toTransactionDetailsEx() = TransactionDetailsEx(
    amount = amount ?: .0,
    aboveRCAmtReimbursed = aboveRCAmtReimbursed ?: .0,
    aboveRCAmtRequested = aboveRCAmtRequested ?: .0,
    benefitMaxMetAmtReimbursed = benefitMaxMetAmtReimbursed ?: .0,
    benefitMaxMetAmtRequested = benefitMaxMetAmtRequested ?: .0,
    claimLine = claimLine ?: 0,
    coinsuranceAmtReimbursed = coinsuranceAmtReimbursed ?: .0,
    coinsuranceAmtRequested = coinsuranceAmtRequested ?: .0,
    copayAmtRequested = copayAmtRequested ?: .0,
    copayAmtReimbursed = copayAmtReimbursed ?: .0,
    deductibleAmtRequested = deductibleAmtRequested ?: .0,
    deductibleAmtReimbursed = deductibleAmtReimbursed ?: .0,
    excessAmtReimbursed = excessAmtReimbursed ?: .0,
    excessAmtRequested = excessAmtRequested ?: .0,


    externalClaimId = this.externalClaimID,
    FXClaimStatusEnum.fromInt(FXClaimStatus),
    fxClaimDisplayType = EFxClaimDisplayType.fromInt(FXClaimDisplayType),

    outOfPocketAmt = outOfPocketAmt ?: .0,
    notCoveredAmtReimbursed = notCoveredAmtReimbursed ?: .0,
    notCoveredAmtRequested = notCoveredAmtRequested ?: .0,

    serviceEndDate = serviceEndDate,
    txnAmtOrig = txnAmtOrig ?: .0
)

/**
 * The status is parsed into an enum, while statusText keeps the raw text, so a status that maps to
 * UNKNOWN still has text to show. A missing flex account key becomes -1, and a missing
 * adjudication code is passed to TransactionAdjCde.fromInt as 0. Pre-tax amount, post-tax amount
 * and tax year are trimmed but stay null when absent, and deposit details are converted only when
 * present.
 */
fun ApiTransaction.toTransaction() = Transaction(
    transactionId = transactionId ?: "",
    date = transactionDate,
    accountFlexKey = flexAcctKey ?: -1,
    status = TransactionStatus.fromString(transactionStatus ?: ""),
    statusText = transactionStatus ?: "",
    amount = transactionAmt ?: 0.0,
    balanceDue = balanceDue ?: .0,
    type = transactionType ?: "",
    transactionAdjCde = TransactionAdjCde.fromInt(transactioAdjudCde ?: 0),
    claimId = externalClaimID,
    claimant = claimant ?: "",
    description = description.normalizeStringsList(),
    serviceStartDate = serviceStartDate,
    settlementDate = settlementDate ?: "",
    fxClaimStatus = FXClaimStatus,
    fXClaimReimbursedTotalAmt = FXClaimReimbursedTotalAmt ?: .0,
    eligibleAmount = transactionEligibleAmt ?: .0,
    seqNumber = this.seqNumber ?: 0,
    hsaTransactionType = this.HSATransactionType,
    hasReceipt = this.hasReceipt ?: false,
    canUploadReceipt = this.canUploadReceipt ?: false,
    postTaxAmtRaw = this.postTaxAmt?.trim(),
    preTaxAmtRaw = this.preTaxAmt?.trim(),
    taxYear = this.taxYear?.trim(),
    depositDetails = this.depositDetails?.toApiDepositDetails(),
    txnOverDistAmt = this.txnOverDistAmt ?: .0,
    transactionCde = this.transactionCde
)

/**
 * Missing applied or forfeited amounts become 0.0.
 */
fun ApiDepositDetails.toApiDepositDetails(): DepositDetails {
    return DepositDetails(
        appliedAmount = this.appliedAmount ?: 0.0,
        forfeitedAmount = this.forfeitedAmount ?: 0.0
    )
}

/**
 * Copies every receipt field unchanged, nulls included.
 */
fun ApiReceiptInfo.toReceiptInfo(): ReceiptInfo {
    return ReceiptInfo(
        docDisplayName = this.docDisplayName,
        docId = this.docId,
        fileKey = this.fileKey,
        originalFileName = this.originalFileName,
        tpaId = this.tpaId,
        uploadDate = this.uploadDate,
    )
}

/**
 * A null receipt list becomes an empty list, and each receipt is converted with toReceiptInfo. The
 * other fields, including SCC, are copied unchanged.
 */
fun ApiTransactionAdditionalInfo.toTransactionAdditionalInfo(): TransactionAdditionalInfo {
    return TransactionAdditionalInfo(
        checkTraceNum = checkTraceNum,
        isPayProvider = isPayProvider,
        merchantName = merchantName,
        receiptsInfo = receiptsInfo?.map { item -> item.toReceiptInfo() } ?: listOf(),
        reimbDate = reimbDate,
        reimbMethod = reimbMethod,
        scc = SCC,
        paymentId = paymentId
    )
}
