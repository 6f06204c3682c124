/*
 * Only sets the term; the filtering itself happens when the adapter reloads through loadItems, as
 * it does inside submit.
 */
package com.zenrador.fismobile.fragment.expense

/**
 * Makes [adapter] show only the expenses whose name or description contains [searchTerm].
 */
class SearchFilterUpdate(private val adapter: EligibleExpensesAdapter, private val searchTerm: String) : () -> Unit {
    override fun invoke() {
        adapter.searchTerm = searchTerm
    }
}
