/*
 * Maps a numeric result from the withdrawal-account screen to navigation. A value of 1 opens
 * account validation with a bundle of arguments, and every other value pops back toward the home
 * destination. The logic matches the view-account navigator.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.dependents.AccountValidationFragmentArgs;

import app.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class OpportunityWithdrawalAccountNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountNavigator(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-Number argument fails here with a cast error. No navigation happens in that case.
        int intValue = ((Number) obj).intValue();
        // 1 opens account validation, anything else returns home
        if (intValue == 1) {
            // Uses the hosting activity rather than this fragment to navigate, so the validation
            // screen opens only if it is not already current.
            UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).navigateIfNotCurrent(com.tds.fismobile.R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), true, null);
        } else {
            UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.home_fragment, this.fragment, false);
        }
        return Unit.INSTANCE;
    }
}
