package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Plan year and deadline dates of an FSA.
 */
@Parcelize
data class FSAPlanDates(
    val planStart: Date?,
    val planEnd: Date?,
    val spendingLastDate: Date?,
    val claimsLastDate: Date?
) : Parcelable
