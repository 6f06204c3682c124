/*
 * The two states a bill pay entry is shown with: scheduled or failed.
 */
package com.zenrador.fismobile.repository.model.payment

/**
 * Status a bill pay entry is shown with.
 */
enum class ViewBillPayItemStatus {
    SCHEDULED,
    FAILED
}
