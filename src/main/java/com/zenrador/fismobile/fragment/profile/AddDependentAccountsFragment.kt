/*
 * Last step of adding a dependent: supplies the accounts and dependent-editor view models to the
 * DependentAccountsFragment base, and ends the flow when an account is picked. Both view models
 * are owned by the add_dependent_graph back stack entry, so they are shared with other screens of
 * that graph, such as the editor screen that saves the dependent first.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.dependent.DependentAccountsFragment
import app.forms.requireBaseActivityFromFragment
import app.profile.coroutines.AccountsViewModel
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R
import app.util2.DialogUtils
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddDependentAccountsFragment : DependentAccountsFragment() {

    /**
     * Lazy, so the back stack entry is looked up on first use; add_dependent_graph must be on the
     * back stack by then, or getBackStackEntry throws.
     */
    private val accountsViewModel = lazy {
        getViewModel<AccountsViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.add_dependent_graph)) })
    }
    override fun getAccountsViewModel(): AccountsViewModel = accountsViewModel.value

    private val dependentViewModel = lazy {
        getViewModel<DependentEditorViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.add_dependent_graph)) })
    }
    override fun getDependentViewModel(): DependentEditorViewModel = dependentViewModel.value

    override fun onAccountSelected(accountNumber: String) {
        // Taken before the dialog so the callback uses the controller found while the fragment is
        // active.
        val navController = findNavController()
        // Records the dependent-added event before the confirmation dialog appears.
        AnalyticsTracker.track(this.requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.DEPENDENT_ADDED)
        // Not cancelable, so the only way out is the button, which pops back to profile_fragment
        // and keeps that destination on the stack.
        DialogUtils.showMessageDialog(this, R.string.add_dependent_dependent_saved_message, positiveButtonId = R.string.ok, cancelable = false) {
            navController.popBackStack(R.id.profile_fragment, false)
        }
    }
}
