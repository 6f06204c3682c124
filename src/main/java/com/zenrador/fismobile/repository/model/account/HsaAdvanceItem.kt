/*
 * @Parcelize generates the parcel code from the five constructor properties only. The two alias
 * getters below are not parcelled.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One year of an HSA advance: initial amount, deposits that offset it, used, pending and available.
 */
@Parcelize
data class HsaAdvanceItem(
    val initialAmt: Double,
    val depositsOff: Double,
    val used: Double,
    val pending: Double,
    val available: Double
) : Parcelable {
    /**
     * initial returns initialAmt, and contributionsYTD returns depositsOff under another name.
     */
    val initial: Double get() = initialAmt
    val contributionsYTD: Double get() = depositsOff
}
