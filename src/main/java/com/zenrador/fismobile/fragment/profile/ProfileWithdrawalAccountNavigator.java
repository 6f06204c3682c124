/*
 * Supplies, on demand, the back-stack entry of the reimbursement-editing graph from the
 * withdrawal-account fragment's navigation controller.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileWithdrawalAccountNavigator extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalAccountNavigator(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.fragment = profileWithdrawalAccountFragment;
    }

    @Override
    public final NavBackStackEntry invoke() {
        // The lookup runs each time this is invoked. It throws IllegalArgumentException if the
        // graph is not on the current back stack.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(com.tds.fismobile.R.id.edit_profile_reimbursement_graph);
    }
}
