/*
 * Click listener shared by two help links on the forgot-username screen. The which value set at
 * construction chooses the destination, and each click navigates the fragment there through
 * navigateIfNotCurrent.
 */
package app.landing;

import android.view.View;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

public final class ForgotUsernameHelpListener implements View.OnClickListener {
    // 0: login problems, otherwise terms and conditions
    public final int which;
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameHelpListener(ForgotUsernameFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 opens login problems. Every other value, such as 1 or -1, falls through to terms
        // and conditions.
        switch (this.which) {
            case 0:
                int i = ForgotUsernameFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.login_problems_fragment);
                return;
            default:
                int i2 = ForgotUsernameFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.terms_and_conditions_fragment);
                return;
        }
    }
}
