package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Payroll contribution schedule of an account.
 */
data class ApiAccountPayRollInfo(
    @Json(name = "AutoDepositCalendarKey") val autoDepositCalendarKey: Int?,
    @Json(name = "PayrollCycle") val payrollCycle: Int?,
    @Json(name = "EmployerPPPContributionsAmount") val employerPPPContributionsAmount: Double?,
    @Json(name = "EmployeePPPContribution") val employeePPPContribution: Double?,
    @Json(name = "RemainingContributions") val remainingContributions: Double?
)
