package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An HSA that can still take contributions for a year.
 */
@Parcelize
data class MaxOutAccountInfo(
    val flexAccountId: String?,
    val year: Int,
    val isCurrentYear: Boolean,
    val remainingAmount: Double
) : Parcelable {
    /** The amount left for the prior year; null for a current-year opportunity. */
    val priorYearAmount: Double? get() = if (isCurrentYear) null else remainingAmount

    /** The amount left for the current year; null for a prior-year opportunity. */
    val currentYearAmount: Double? get() = if (isCurrentYear) remainingAmount else null
}
