package com.zenrador.fismobile.fragment.galriDex

import aj.viewModelToActivity
import androidx.navigation.fragment.findNavController
import app.dependent.AddDependentFragment
import app.forms.requireMainActivityFromFragment
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R

class GalriDexAddDependentFragment : AddDependentFragment() {

    /**
     * Shares the editor with the birth-date and accounts screens through the add-dependent graph
     * entry.
     */
    private val addDependentViewModel: DependentEditorViewModel by viewModelToActivity({ findNavController()
        .getBackStackEntry(R.id.funding_calc_add_dependent_graph) })

    override fun onDependentSaved() {
        // Guarded so a repeated save callback does not stack a second accounts screen.
        requireMainActivityFromFragment(this).navigateIfNotCurrent(R.id.action_add_dependent_accounts_fragment)
    }

    override val dependentViewModel: DependentEditorViewModel
        get() = addDependentViewModel
}
