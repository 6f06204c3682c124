/*
 * Handles clicks on a ChangePasswordFragment's footer links. The action code stored at
 * construction picks the destination: 0 opens the contact-us screen, and every other code opens
 * privacy and security. Both destinations are reached through navigateIfNotCurrent, with the
 * fragment as owner.
 */
package app.auth.ui;

import android.view.View;

import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FooterLinkClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Despite its name, this holds the fragment, not a view model. It is the navigation owner and
     * the null-checked value.
     */
    public final ChangePasswordFragment viewModel;

    public FooterLinkClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.action = i;
        this.viewModel = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChangePasswordFragment owner = this.viewModel;
        ChangePasswordFragment this$0 = owner;
        switch (i) {
            case 0:
                int defaultFlags = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.contact_us_login_fragment);
                return;
            default:
                int defaultFlags2 = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.privacy_and_security_fragment);
                return;
        }
    }
}
