/*
 * Has three states, so an expense with no answer is kept apart from ineligible ones.
 */
package com.zenrador.fismobile.repository.model.expense

/**
 * Whether an expense can be paid from the participant's accounts.
 */
enum class EligibleExpenseStatus {
    ELIGIBLE,
    NOT_ELIGIBLE,
    UNKNOWN
}
