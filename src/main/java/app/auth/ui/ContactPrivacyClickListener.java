/*
 * Handles clicks on a ChallengeFragment's footer links. The action code given at construction
 * picks the destination: 0 opens the contact-us screen, and any other code opens the privacy and
 * security screen. Both paths go through navigateIfNotCurrent with the fragment as the navigation
 * owner.
 */
package app.auth.ui;

import android.view.View;

import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPrivacyClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly, so 1, 5 or -1 all lead to the privacy and security screen.
     */
    public final int action;
    public final ChallengeFragment fragment;

    public ContactPrivacyClickListener(ChallengeFragment challengeFragment, int i) {
        this.action = i;
        this.fragment = challengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChallengeFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int defaultFlags = ChallengeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.contact_us_login_fragment);
                return;
            default:
                int defaultFlags2 = ChallengeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.privacy_and_security_fragment);
                return;
        }
    }
}
