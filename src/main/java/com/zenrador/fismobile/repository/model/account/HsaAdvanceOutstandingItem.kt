package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is used, recovered and still outstanding of an HSA advance year.
 */
@Parcelize
data class HsaAdvanceOutstandingItem(
    val used: Double,
    val recovered: Double,
    val outstanding: Double
) : Parcelable
