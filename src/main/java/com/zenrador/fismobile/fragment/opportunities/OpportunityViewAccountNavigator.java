/*
 * Routes a numeric result from the view-account screen. Exactly 1 sends the user to account
 * validation with a bundle of validation arguments. Every other value, including 0 and negatives,
 * unwinds the back stack to the home destination.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.dependents.AccountValidationFragmentArgs;

import app.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class OpportunityViewAccountNavigator extends Lambda implements Function1 {
    public final OpportunityViewAccountFragment fragment;

    public OpportunityViewAccountNavigator(OpportunityViewAccountFragment opportunityViewAccountFragment) {
        super(1);
        this.fragment = opportunityViewAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast fails before any navigation.
        int intValue = ((Number) obj).intValue();
        OpportunityViewAccountFragment opportunityViewAccountFragment = this.fragment;
        // 1 opens account validation, anything else returns home
        if (intValue == 1) {
            // navigateIfNotCurrent is meant to avoid stacking a second copy of account validation
            // when it is already the current destination.
            UiExtensionsKt.requireBaseActivityFromFragment(opportunityViewAccountFragment).navigateIfNotCurrent(com.tds.fismobile.R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), true, null);
        } else {
            UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.home_fragment, opportunityViewAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
