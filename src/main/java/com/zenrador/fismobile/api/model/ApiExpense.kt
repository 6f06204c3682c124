package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An expense type and whether it is eligible.
 */
data class ApiExpense(
    @Json(name = "ExpenseId") val expenseId: Int?,
    @Json(name = "ExpenseName") val expenseName: String?,
    @Json(name = "ExpenseDescription") val expenseDescription: String?,
    @Json(name = "Eligible") val eligible: Boolean?
)
