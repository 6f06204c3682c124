package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * A balance value with its label.
 * @property value value of balance.
 * @property labelResId string resource id of the label.
 */
@Parcelize
data class BalanceInfo(
        val value: BigDecimal,
        @StringRes val labelResId: Int,
        val label: String? = null
) : Parcelable {

    /**
     * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827…, not 0.1.
     */
    constructor(doubleValue: Double, @StringRes labelResId: Int) : this(BigDecimal(doubleValue), labelResId)
    /**
     * Same exact conversion as above, with an optional text label.
     */
    constructor(doubleValue: Double, @StringRes labelResId: Int, label: String?) : this(BigDecimal(doubleValue), labelResId, label)

}
