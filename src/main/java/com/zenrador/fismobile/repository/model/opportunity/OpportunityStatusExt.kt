/*
 * Active sends code 0 and Dismiss sends code 1.
 */
package com.zenrador.fismobile.repository.model.opportunity

/**
 * Status code sent when an opportunity is marked read or dismissed.
 */
enum class OpportunityStatusExt(val code: Int) {
    Active(0),
    Dismiss(1)
}
