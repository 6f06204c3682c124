package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The view model kept by the back stack entry of the navigation graph [graphId]. */
internal inline fun <reified T : ViewModel> Fragment.navGraphViewModel(graphId: Int): T =
    getViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(graphId)) })

/** The view model kept by the hosting activity. */
internal inline fun <reified T : ViewModel> Fragment.baseActivityViewModel(): T =
    requireActivity().getViewModel()
