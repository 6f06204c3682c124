/*
 * @Parcelize parcels the three constructor properties of one fund.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One fund of an HSA investment portfolio.
 */
@Parcelize
data class Investment(
    val name: String,
    val description: String,
    val marketValue: Double
) : Parcelable {
    /**
     * balance returns marketValue and is not parcelled separately.
     */
    val balance: Double get() = marketValue
}
