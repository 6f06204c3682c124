/*
 * Handles the numeric result of the profile withdrawal-account flow. Both branches record a
 * direct-deposit-added analytics event first and then navigate. A result of 1 logs the event with
 * the profile-validation screen and opens account validation. Any other value tracks the bare
 * event, then returns to the edit-profile screen when tryPopToDestination reports success, or
 * falls back to home otherwise.
 */
package com.zenrador.fismobile.fragment.profile;

import app.dependents.AccountValidationFragmentArgs;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import app.analytics.BaseEvent;

import app.base.BaseActivity;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class ProfileWithdrawalAccountResultHandler extends Lambda implements Function1 {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalAccountResultHandler(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.fragment = profileWithdrawalAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument makes this cast fail before any event is logged.
        int intValue = ((Number) obj).intValue();
        ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment = this.fragment;
        // 1 opens account validation, anything else returns to the profile editor or home
        if (intValue == 1) {
            // The event is logged before navigating, so it is recorded even if the navigation that
            // follows does nothing.
            UiExtensionsKt.requireBaseActivityFromFragment(profileWithdrawalAccountFragment).getNavViewModel().logEvent(AnalyticsEvents.DIRECT_DEPOSIT_ADDED, new BaseEvent(null, AnalyticsScreen.PROFILE_VALIDATION, 1));
            UiExtensionsKt.requireBaseActivityFromFragment(profileWithdrawalAccountFragment).navigateIfNotCurrent(com.tds.fismobile.R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), true, null);
        } else {
            AnalyticsTracker.trackEvent(UiExtensionsKt.requireBaseActivityFromFragment(profileWithdrawalAccountFragment).getNavViewModel(), AnalyticsEvents.DIRECT_DEPOSIT_ADDED);
            // The explicit popBackStack to edit-profile runs only when this helper returns true.
            // When it returns false, the user goes back to home.
            if (UiExtensionsKt.tryPopToDestination(profileWithdrawalAccountFragment, com.tds.fismobile.R.id.edit_profile_fragment)) {
                NavHostFragment.findNavController(profileWithdrawalAccountFragment).popBackStack(com.tds.fismobile.R.id.edit_profile_fragment, false);
            } else {
                UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.home_fragment, profileWithdrawalAccountFragment, false);
            }
        }
        return Unit.INSTANCE;
    }
}
