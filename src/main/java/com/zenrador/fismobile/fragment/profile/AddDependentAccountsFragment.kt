package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.dependent.DependentAccountsFragment
import app.forms.requireBaseActivityFromFragment
import app.profile.coroutines.AccountsViewModel
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R
import dialogs.DialogUtils
import scoped.getOwnedViewModel

class AddDependentAccountsFragment : DependentAccountsFragment() {

    /**
     * Owned by the add_dependent_graph back stack entry, so this screen and AddDependentFragment
     * get the same instances while the graph is on the stack.
     */
    private val accountsViewModel = lazy {
        getOwnedViewModel(
            AccountsViewModel::class,
            { findNavController().getBackStackEntry(R.id.add_dependent_graph) },
            null
        )
    }
    override fun getAccountsViewModel(): AccountsViewModel = accountsViewModel.value

    private val dependentViewModel = lazy {
        getOwnedViewModel(
            DependentEditorViewModel::class,
            { findNavController().getBackStackEntry(R.id.add_dependent_graph) },
            null
        )
    }
    override fun getDependentViewModel(): DependentEditorViewModel = dependentViewModel.value

    /**
     * The dependent is already saved when an account is picked; only the event and the
     * confirmation remain.
     */
    override fun onAccountSelected(accountNumber: String) {
        val navController = findNavController()
        AnalyticsTracker.track(this.requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.DEPENDENT_ADDED)
        // Not cancelable, so the only way out is OK, which pops back to the profile screen and
        // keeps that screen on the stack.
        DialogUtils.showMessageDialog(this, R.string.add_dependent_dependent_saved_message, positiveButtonId = R.string.ok, cancelable = false) {
            navController.popBackStack(R.id.profile_fragment, false)
        }
    }
}
