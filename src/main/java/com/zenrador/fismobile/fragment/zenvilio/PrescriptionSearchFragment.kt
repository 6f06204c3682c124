/*
 * Reuses the drug search screen for the medicine cabinet flow. It gives the base class a
 * SearchViewModel scoped to medicine_cabinet_graph, so search state is shared with the other
 * screens of that graph. It asks for location permission when the screen is first created.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import com.tds.fismobile.R
import app.forms.requireBaseActivityFromFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import search.SearchViewModel
import service.LocationProvider

class PrescriptionSearchFragment : DrugTypeSearchFragment() {
    private val viewModel: SearchViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)) })
    /**
     * Lazily injected and used only for the permission check in onCreate.
     */
    private val  permissionChecker by inject<LocationProvider>()
    /**
     * The override returns the same graph-scoped instance each time, so the base fragment always
     * works on shared state.
     */
    override val searchViewModel: SearchViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //check for location permission, if not present prompt user
        if (savedInstanceState == null && !permissionChecker.hasLocationPermission()) {
            // Runs only when savedInstanceState is null, so rotation or state restore does not
            // prompt the user again.
            requireBaseActivityFromFragment().requestSettingPermissions()
        }
    }
}
