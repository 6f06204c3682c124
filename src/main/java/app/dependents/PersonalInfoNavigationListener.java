/*
 * Click listener for PersonalInfoFragment whose behaviour depends on the action code fixed at
 * construction. Code 0 goes straight to the HSA contributions account form with no analytics
 * event. Any other code logs PROFILE_EDIT_OPENED and then navigates through the fragment's
 * BaseActivity to the edit profile destination.
 */
package app.dependents;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoNavigationListener implements View.OnClickListener {
    public final int action;
    public final PersonalInfoFragment fragment;

    public PersonalInfoNavigationListener(PersonalInfoFragment personalInfoFragment, int i2) {
        this.action = i2;
        this.fragment = personalInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        PersonalInfoFragment personalInfoFragment = this.fragment;
        // Any non-zero code takes the default branch, so only 0 reaches the form.
        switch (i2) {
            case 0:
                int i3 = PersonalInfoFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(personalInfoFragment, R.id.hsa_contributions_account_form_fragment);
                return;
            default:
                int i4 = PersonalInfoFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment).getNavViewModel(), AnalyticsEvents.PROFILE_EDIT_OPENED);
                UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment).navigateIfNotCurrent(R.id.edit_profile, null, true, null);
                return;
        }
    }
}
