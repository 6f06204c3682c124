/*
 * Wraps an expense type for lists keyed by id, and maps the API's eligible flag to a status.
 */
package com.zenrador.fismobile.repository.model.expense

import com.zenrador.fismobile.api.model.ApiExpense
import app.format.Identified

/**
 * An expense type and whether it is eligible.
 */
data class EligibleExpense(
    @get:JvmName("expenseId") val id: Int,
    val name: String?,
    val description: String?,
    val status: EligibleExpenseStatus
) : Identified<Int> {
    /**
     * The property getter is renamed to expenseId on the JVM so it does not clash with this getId,
     * which Identified requires.
     */
    override fun getId(): Int = id
}

/**
 * An expense the service marks neither way is UNKNOWN.
 */
fun getEligibleExpenseStatus(expense: ApiExpense): EligibleExpenseStatus = when (expense.eligible) {
    true -> EligibleExpenseStatus.ELIGIBLE
    false -> EligibleExpenseStatus.NOT_ELIGIBLE
    null -> EligibleExpenseStatus.UNKNOWN
}
