package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * An HSA contribution.
 */
data class ApiContribution(
    @Json(name = "FlexAcctKey") val flexAcctKey: Long?,
    @Json(name = "ContributionDate") val contributionDate: Date?,
    @Json(name = "EmployeeAmount") val employeeAmount: Double?,
    @Json(name = "EmployerAmount") val employerAmount: Double?
)
