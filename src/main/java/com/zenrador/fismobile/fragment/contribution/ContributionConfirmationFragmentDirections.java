/*
 * Static navigation actions of the contribution confirmation screen, held on a class with a
 * private constructor. navigateToContributionSummary builds argument-free directions for the
 * navigate_to_contribution_summary id.
 */
package com.zenrador.fismobile.fragment.contribution;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tds.fismobile.R;

/**
 * Navigation actions that leave the contribution confirmation screen.
 */
public final class ContributionConfirmationFragmentDirections {
    private ContributionConfirmationFragmentDirections() {
    }

    /**
     * Closes the contribution flow and returns to the contribution summary it was opened from.
     */
    public static NavDirections navigateToContributionSummary() {
        return new ActionOnlyNavDirections(R.id.navigate_to_contribution_summary);
    }
}
