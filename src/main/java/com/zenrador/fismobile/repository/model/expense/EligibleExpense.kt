package com.zenrador.fismobile.repository.model.expense

import com.zenrador.fismobile.api.model.ApiExpense

/**
 * An expense type and whether it is eligible.
 */
data class EligibleExpense(
    val id: Int,
    val name: String?,
    val description: String?,
    val status: EligibleExpenseStatus
)

/**
 * An expense the service marks neither way is UNKNOWN.
 */
fun getEligibleExpenseStatus(expense: ApiExpense): EligibleExpenseStatus = when (expense.eligible) {
    true -> EligibleExpenseStatus.ELIGIBLE
    false -> EligibleExpenseStatus.NOT_ELIGIBLE
    null -> EligibleExpenseStatus.UNKNOWN
}
