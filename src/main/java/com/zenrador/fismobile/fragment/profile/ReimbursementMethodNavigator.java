/*
 * Returns the back-stack entry of the reimbursement-editing graph, looked up through the
 * reimbursement-method fragment's navigation controller.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodNavigator extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodNavigator(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.fragment = reimbursementMethodFragment;
    }

    @Override
    public final NavBackStackEntry invoke() {
        // The lookup is repeated on each invoke. It throws IllegalArgumentException when that
        // graph is not on the back stack.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(com.tds.fismobile.R.id.edit_profile_reimbursement_graph);
    }
}
