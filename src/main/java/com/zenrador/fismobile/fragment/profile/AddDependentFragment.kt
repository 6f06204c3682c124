/*
 * Editor screen for a new dependent that moves on to the accounts screen of the same flow once the
 * dependent is saved.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.dependent.AddDependentFragment as DependentEditorFragment
import app.forms.requireMainActivityFromFragment
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddDependentFragment : DependentEditorFragment() {

    override fun onDependentSaved() {
        requireMainActivityFromFragment().navigateIfNotCurrent(R.id.action_add_dependent_accounts_fragment)
    }

    /**
     * Shares the add_dependent_graph-scoped view model with the accounts screen, so the editor
     * state carries over to it.
     */
    override val dependentViewModel: DependentEditorViewModel get() = dependentViewModelLazy.value
    /**
     * Lazy, so the graph's back stack entry is only looked up when dependentViewModel is first
     * read.
     */
    private val dependentViewModelLazy = lazy {
        getViewModel<DependentEditorViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.add_dependent_graph)) })
    }
}
