/*
 * Dialog-button callback for the transfer-investment screen that, for any button, finds the
 * fragment's NavController and navigates up one destination.
 */
package com.zenrador.fismobile.fragment.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class TransferInvestmentRefreshAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TransferInvestmentFragment fragment;

    public TransferInvestmentRefreshAction(TransferInvestmentFragment transferInvestmentFragment) {
        super(1);
        this.fragment = transferInvestmentFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
