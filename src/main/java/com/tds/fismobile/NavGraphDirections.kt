/*
 * Builds the navigation action that opens the card issue screen, carrying an optional dependent as
 * its only argument.
 */
package com.tds.fismobile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * Global actions of the main navigation graph.
 */
class NavGraphDirections private constructor() {
    private class ActionGlobalIssueCardFragment(val dependent: Dependent?) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_issue_card_fragment

        /**
         * The key must match the argument name the destination reads, and a null dependent is
         * stored as a null value.
         */
        override fun getArguments(): Bundle = bundleOf("dependent" to dependent)
    }

    companion object {
        /**
         * Opens the card request for a dependent.
         */
        fun actionGlobalIssueCardFragment(dependent: Dependent?): NavDirections =
            ActionGlobalIssueCardFragment(dependent)
    }
}
