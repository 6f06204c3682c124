/*
 * Fits the shared dependent-accounts screen into the funding calculator flow. The accounts and
 * editor view models are scoped to the add-dependent graph's back stack entry, so they last as
 * long as that sub-flow. The calculator view model comes from the enclosing calculator graph.
 * Picking an account records its id and shows a confirmation dialog. Only after OK is the
 * calculator refreshed and the stack popped back to it.
 */
package com.zenrador.fismobile.fragment.galriDex

import androidx.navigation.fragment.findNavController
import app.dependent.DependentAccountsFragment
import app.dialog.AlertDialogFragment
import app.forms.requireBaseActivityFromFragment
import app.galridex.FundingCalcViewModel
import app.profile.coroutines.AccountsViewModel
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GalriDexAddDependentAccountsFragment : DependentAccountsFragment() {
    /**
     * Resolved lazily on first access, so the add-dependent graph must already be on the back
     * stack by then, or getBackStackEntry throws.
     */
    private val dependentAccountsViewModel: AccountsViewModel by sharedViewModel(owner = { ViewModelOwner.from(run {
        findNavController()
            .getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    }) })
    private val calculatorViewModel: FundingCalcViewModel by sharedViewModel(owner = { ViewModelOwner.from(run {
        findNavController()
            .getBackStackEntry(R.id.funding_calculator_graph)
    }) })
    private val addDependentViewModel: DependentEditorViewModel by sharedViewModel(owner = { ViewModelOwner.from(run {
        findNavController()
            .getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    }) })

    override fun getAccountsViewModel(): AccountsViewModel {
        return dependentAccountsViewModel
    }

    override fun getDependentViewModel(): DependentEditorViewModel {
        return addDependentViewModel
    }

    override fun onAccountSelected(accountId: String) {
        if (accountId != null) {
            // If the calculator has no excluded set, the safe call skips the add without error.
            calculatorViewModel.excludedDependentIds?.add(accountId)
        }
        this.requireBaseActivityFromFragment().showDialog(
            AlertDialogFragment.newInstance(
                getString(R.string.add_dependent_was_added_successfully_message),
                null,
                arrayOf(
                    getString(R.string.ok)
                )
            ) { _ ->
                // Refresh the calculator and return to it once the user confirms
                calculatorViewModel.onDependentsLoaded()
                // Passing false keeps the calculator fragment and pops every destination above it,
                // including this one.
                findNavController()
                    .popBackStack(R.id.funding_calculator_fragment, false)
            },
            showNow = true
        )
    }
}
