package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payroll contribution schedule of an FSA.
 */
@Parcelize
data class FSAPayrollInfo(
    val payRollCycle: Int,
    val contributionPerPayPeriod: Double,
    val employeeContributionPerPayPeriod: Double,
    val remainingPayPeriods: Double
) : Parcelable
