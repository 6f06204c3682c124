package com.zenrador.fismobile.fragment.accountactivity;

import bf.Unit;

import mf.Function1;

import nf.Lambda;

import app.forms.UiExtensionsKt;

/**
 * Dialog callback that clears the static ineligible-dialog flag and opens the account activity
 * graph.
 */
public final class AccountActivityNavigateAction extends Lambda implements Function1 {

    public final AccountActivityDetailsFragment fragment;

    public AccountActivityNavigateAction(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The flag is static, so clearing it here affects every instance and stops the dialog from
        // showing again.
        AccountActivityDetailsFragment.showIneligibleDialog = false;
        UiExtensionsKt.navigateIfNotCurrent(this.fragment, com.tds.fismobile.R.id.account_activity_graph, null, 6);
        return Unit.INSTANCE;
    }
}
