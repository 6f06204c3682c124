package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A transfer of an amount to the investment account.
 */
data class ApiDevenirSubmitParamss(
    @Json(name = "EmployeeId") val employeeId: String,
    @Json(name = "EmployerId") val employerId: String,
    @Json(name = "AccountId") val accountId: String,
    @Json(name = "TpaId") val tpaId: String,
    @Json(name = "Amount") val amount: Double
)
