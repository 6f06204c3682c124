package com.zenrador.fismobile.repository.model.investor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The value of an investment account and its holdings.
 */
@Parcelize
data class InvestorAccountEquity(
    val equityValue: Double?,
    val equityPositions: List<InvestorAccountEquityPosition>?
) : Parcelable
