/*
 * Five states a repayment entry can be shown with, UNKNOWN among them.
 */
package com.zenrador.fismobile.repository.model.repayment

/**
 * Status a repayment is shown with.
 */
enum class RepaymentHistoryViewStatus {
    PAID,
    FAILED,
    PROCESSING,
    No_ACTION,
    UNKNOWN
}
