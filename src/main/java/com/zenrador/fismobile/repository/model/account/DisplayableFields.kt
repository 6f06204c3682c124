/*
 * Each entry holds the field name the API uses and, for some, other names the same field may
 * appear under. Entries without alternatives have null rather than an empty list, so callers must
 * handle null.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Account fields the plan can choose to display, by the name the API gives them and the other
 * names it may use for them.
 */
enum class DisplayableFields(val apiDfName: String, val alternativeNames: List<String>? = null) {
    AccountDisplayHeader("AccountDisplayHeader", listOf("DisplayHeader")),
    Balance("Balance"),
    AnnualElection("AnnualElection"),
    PaidYTD("PaidYTD"),
    LastDayforSpending("LastDayforSpending", listOf("SpendingLastDate", "LastDayForSpending"))
}
