/*
 * Adapts the shared add-dependent form to the funding-calculator flow: edits go through the view
 * model scoped to the add-dependent graph, and a save moves on to the accounts step.
 */
package com.zenrador.fismobile.fragment.galriDex

import androidx.navigation.fragment.findNavController
import app.dependent.AddDependentFragment
import app.forms.requireMainActivityFromFragment
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GalriDexAddDependentFragment : AddDependentFragment() {

    private val addDependentViewModel: DependentEditorViewModel by sharedViewModel(owner = { ViewModelOwner.from(run { findNavController()
        .getBackStackEntry(R.id.funding_calc_add_dependent_graph) }) })

    /**
     * The accounts screen reached here resolves the editor view model from the same graph entry,
     * so it sees the dependent just saved.
     */
    override fun onDependentSaved() {
        this.requireMainActivityFromFragment().navigateIfNotCurrent(R.id.action_add_dependent_accounts_fragment)
    }

    override val dependentViewModel: DependentEditorViewModel
        get() = addDependentViewModel
}
