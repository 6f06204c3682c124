/*
 * Click listener for three actions on the users sign-in screen, chosen by which. Value 0 clears
 * the typed credentials and goes back, 1 opens login problems, and any other value opens terms and
 * conditions.
 */
package app.landing;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import app.login.LoginViewModel;

public final class SignInUsersBackListener implements View.OnClickListener {
    // 0: back, 1: login problems, otherwise terms and conditions
    public final int which;
    public final SignInUsersFragment fragment;

    public SignInUsersBackListener(SignInUsersFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                int i = SignInUsersFragment.DEFAULT_INDEX;
                SignInUsersFragment signInUsersFragment = this.fragment;
                // Both credential fields are blanked before onBackPressed, so the typed username
                // and password do not stay in the login view model after leaving this screen.
                signInUsersFragment.getLoginViewModel().userNameField.set("");
                signInUsersFragment.getLoginViewModel().passwordField.set("");
                // Back goes through the hosting login activity rather than navigateIfNotCurrent,
                // so it follows the activity's normal back handling.
                UiExtensionsKt.requireLoginActivity(signInUsersFragment).onBackPressed();
                return;
            case 1:
                int i2 = SignInUsersFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.login_problems_fragment);
                return;
            default:
                int i3 = SignInUsersFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.terms_and_conditions_fragment);
                return;
        }
    }
}
