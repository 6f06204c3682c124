/*
 * Resolves ContributionsViewModel through Koin, using whatever storeProducer returns as its owner
 * via ViewModelOwner.fromAny, so fragments whose producers return the same back stack entry share
 * one instance.
 */
package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.contribution.ContributionsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ContributionViewModelProvider(
    private val fragment: Fragment,
    private val storeProducer: () -> Any
) : () -> ContributionsViewModel {

    override fun invoke(): ContributionsViewModel {
        return fragment.getViewModel<ContributionsViewModel>(owner = { ViewModelOwner.fromAny(storeProducer()) })
    }
}
