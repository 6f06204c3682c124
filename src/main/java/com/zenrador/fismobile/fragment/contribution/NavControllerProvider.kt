package com.zenrador.fismobile.fragment.contribution

import com.tds.fismobile.R
import androidx.navigation.fragment.findNavController

/**
 * Supplies the back stack entry of the make-contribution graph that scopes the shared view model.
 */
internal class NavControllerProvider(private val fragment: ContributionDateFragment) :
    () -> Any {

    /**
     * Looked up on each call, so the graph entry must exist when the view model is first created.
     */
    override fun invoke(): Any {
        return fragment.findNavController().getBackStackEntry(R.id.make_contribution_graph)
    }
}
