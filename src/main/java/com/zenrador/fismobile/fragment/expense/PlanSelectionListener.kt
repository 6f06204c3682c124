/*
 * Runs when a plan is picked in the spinner. It finds the fragment's binding, the picked PlanItem
 * and the expenses adapter. It then gives the adapter the expenses whose key has the plan's
 * flexKey, or all expenses when flexKey is null, and updates the empty state. If the view, the
 * plan or the adapter is missing, it does nothing; expenses not yet loaded count as an empty map.
 */
package com.zenrador.fismobile.fragment.expense

import androidx.databinding.DataBindingUtil
import app.databinding.ExpenseFilterBinding
import app.forms.ItemListUpdater
import expense.ExpenseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shows the expenses of the plan chosen at a spinner position, or those of every plan for the
 * "all plans" entry.
 */
class PlanSelectionListener(private val fragment: EligibleExpensesFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val binding = fragment.view?.let { DataBindingUtil.getBinding<ExpenseFilterBinding>(it) } ?: return
        val plan = (binding.sortSpinner.adapter as? PlanSpinnerAdapter)?.items?.getOrNull(position) ?: return
        val adapter = binding.recyclerView.adapter as? EligibleExpensesAdapter ?: return
        val expenses = fragment.getViewModel<ExpenseViewModel>().expenses.getValue() ?: emptyMap()
        val selected = expenses.filterKeys { plan.flexKey == null || it.flexKey == plan.flexKey }.values.flatten()
        adapter.submit(ItemListUpdater(adapter, selected))
        fragment.updateEmptyState(adapter)
    }
}
