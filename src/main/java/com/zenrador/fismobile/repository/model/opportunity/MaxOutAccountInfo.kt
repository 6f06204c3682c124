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
) : Parcelable
