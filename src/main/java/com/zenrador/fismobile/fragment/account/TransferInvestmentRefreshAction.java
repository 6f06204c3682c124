package com.zenrador.fismobile.fragment.account;

import bf.Unit;

import mf.Function1;

import nf.Lambda;

import app.collections.ViewModelScopes;

/**
 * Dialog callback that pops the transfer-investment screen off the navigation controller,
 * whichever button was pressed.
 */
public final class TransferInvestmentRefreshAction extends Lambda implements Function1 {

    public final TransferInvestmentFragment fragment;

    public TransferInvestmentRefreshAction(TransferInvestmentFragment transferInvestmentFragment) {
        super(1);
        this.fragment = transferInvestmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ViewModelScopes.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
