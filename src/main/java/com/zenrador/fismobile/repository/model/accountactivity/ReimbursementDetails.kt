/*
 * @Parcelize parcels one payment toward a claim line, including its amount, what was paid before,
 * and how and when it was paid.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One payment made for a claim line.
 */
@Parcelize
data class ReimbursementDetails(
    val claimLineNumber: Int,
    val amount: Double,
    val prevPaidAmount: Double,
    val accountType: String,
    val paidTo: String?,
    val method: String?,
    val checkNumber: String?,
    val date: Date?,
    val checkClearedDate: Date?,
    val paymentId: String?,
    val payoutMethod: String?
) : Parcelable {
    /**
     * claimLine and previouslyPaidAmount return claimLineNumber and prevPaidAmount unchanged.
     */
    val claimLine: Int get() = claimLineNumber
    val previouslyPaidAmount: Double get() = prevPaidAmount
}
