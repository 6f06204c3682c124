/*
 * Each value carries the exact string the endpoint expects, such as "Active".
 */
package com.zenrador.fismobile.repository.model.opportunity

/**
 * Opportunity status filter, as the opportunities endpoint takes it.
 */
enum class OpportunityStatus(val status: String) {
    ACTIVE("Active"),
    HIDDEN("Hidden")
}
