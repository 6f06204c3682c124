/*
 * Each entry's code is the API integer 0 to 4. No lookup from a code is defined here.
 */
package com.zenrador.fismobile.repository.model.accountactivity

/**
 * Repayment state of an activity entry as the API codes it.
 */
enum class EmployeeActivityRepaymentStatus(val code: Int) {
    None(0),
    NotPaid(1),
    Pending(2),
    Paid(3),
    Failed(4)
}
