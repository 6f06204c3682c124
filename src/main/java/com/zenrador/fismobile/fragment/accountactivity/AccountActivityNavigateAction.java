/*
 * Dialog-button callback for the account-activity details screen: for any button it clears the
 * ineligible-dialog flag and navigates to the account-activity graph unless that is already
 * current.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class AccountActivityNavigateAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AccountActivityDetailsFragment fragment;

    public AccountActivityNavigateAction(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        // The flag is static, so clearing it here affects every instance of the details fragment.
        AccountActivityDetailsFragment.showIneligibleDialog = false;
        UiExtensionsKt.navigateIfNotCurrent(this.fragment, com.tds.fismobile.R.id.account_activity_graph);
        return Unit.INSTANCE;
    }
}
