/*
 * @Parcelize parcels all nineteen constructor properties of one claim line. The getters below give
 * clearer names to the abbreviated amount fields, and those getters are not parcelled. For
 * example, the provider charged billedAmt, insurance allowed insAmtAllowed and paid insAmtPaid,
 * the patient's share is totalPatientRespAmt, and totalReimbAmt is what was reimbursed.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of an explanation of benefits: what the provider charged, what insurance allowed and
 * covered, and how the rest was paid.
 */
@Parcelize
data class ExpenseDetails(
    val claimLineNum: Int,
    val eClaimUIStatus: EClaimUIStatus?,
    val descOfService: String,
    val billedAmt: Double,
    val insAmtAllowed: Double,
    val insAmtPaid: Double,
    val totalPatientRespAmt: Double,
    val empePaidAmt: Double,
    val offsetAmt: Double,
    val totalReimbAmt: Double,
    val originCde: Int,
    val expenseKey: Long,
    val notes: String,
    val coPayAmt: Double,
    val coinsAmt: Double,
    val deductibleAmt: Double,
    val aboveRcAmount: Double,
    val rbbExcessAmount: Double,
    val notCoveredAmount: Double
) : Parcelable {
    /**
     * Aliases return the stored values unchanged. Note that outOfPocketAmount maps to empePaidAmt
     * and benefitAmount maps to totalReimbAmt.
     */
    val claimLine: Int get() = claimLineNum
    val eClaimUiStatus: EClaimUIStatus? get() = eClaimUIStatus
    val serviceDescription: String get() = descOfService
    val providerChargedAmount: Double get() = billedAmt
    val allowedAmount: Double get() = insAmtAllowed
    val coveredAmount: Double get() = insAmtPaid
    val totalResponsibilityAmount: Double get() = totalPatientRespAmt
    val benefitAmount: Double get() = totalReimbAmt
    val outOfPocketAmount: Double get() = empePaidAmt
    val offsetAmount: Double get() = offsetAmt
}
