/*
 * @Parcelize parcels both balances and the list of funds, each fund through its own Parcelable.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * HSA investment balances and the funds held.
 */
@Parcelize
data class InvestmentDetails(
    val totalBalance: Double,
    val portfolioBalance: Double,
    val portfolio: List<Investment>
) : Parcelable {
    /**
     * investments returns the same list as portfolio.
     */
    val investments: List<Investment> get() = portfolio
}
