/*
 * Click listener shared by two links on the users sign-in screen. The which value picks the
 * destination, and each click navigates the fragment there through navigateIfNotCurrent.
 */
package app.landing;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

public final class SignInUsersLinkListener implements View.OnClickListener {
    // 0: contact us, otherwise privacy and security
    public final int which;
    public final SignInUsersFragment fragment;

    public SignInUsersLinkListener(SignInUsersFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 opens contact us. Any other value, such as 1 or 4, takes the default branch to
        // privacy and security.
        switch (this.which) {
            case 0:
                int i = SignInUsersFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.contact_us_login_fragment);
                return;
            default:
                int i2 = SignInUsersFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.privacy_and_security_fragment);
                return;
        }
    }
}
