/*
 * Reuses the shared birth-date picker in the funding-calculator add-dependent flow, handing it the
 * editor view model scoped to that flow's graph so the chosen date lands in the instance the other
 * screens read.
 */
package com.zenrador.fismobile.fragment.galriDex

import androidx.navigation.fragment.findNavController
import app.dependent.DatePickerFragment
import app.profile.coroutines.DependentEditorViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GalriDexAddDependentBirthDateFragment : DatePickerFragment() {

    private val addDependentViewModel: DependentEditorViewModel by sharedViewModel(owner = { ViewModelOwner.from(run {
        findNavController()
            .getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    }) })

    override val dependentViewModel: DependentEditorViewModel
        get() = addDependentViewModel
}
