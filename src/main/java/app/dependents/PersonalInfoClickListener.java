/*
 * One click listener class serving two click actions of PersonalInfoFragment, chosen by the action
 * code given at construction. Code 0 logs the dependent-add analytics event and navigates through
 * the fragment's BaseActivity to the add-dependent graph. Any other code logs the
 * account-validation event and navigates to the account validation destination. In both branches
 * the event is logged before navigation starts.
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

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final int action;
    public final PersonalInfoFragment fragment;

    public PersonalInfoClickListener(PersonalInfoFragment personalInfoFragment, int i2) {
        this.action = i2;
        this.fragment = personalInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        PersonalInfoFragment personalInfoFragment = this.fragment;
        // Only 0 is matched explicitly; every other value, not just 1, takes the default branch.
        switch (i2) {
            case 0:
                int i3 = PersonalInfoFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment).getNavViewModel(), AnalyticsEvents.DEPENDENT_ADD_OPENED);
                UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment).navigateIfNotCurrent(R.id.add_dependent_graph, null, true, null);
                return;
            default:
                int i4 = PersonalInfoFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment).getNavViewModel(), AnalyticsEvents.ACCOUNT_VALIDATION_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(personalInfoFragment, R.id.fragment_account_validation);
                return;
        }
    }
}
