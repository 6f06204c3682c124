/*
 * Click listener for five sign-in screen actions, chosen by the which value fixed at construction.
 * 0 opens sign_in_users_fragment, 1 opens the sign-up graph, 2 starts forgot-password, 3 opens
 * login problems, and any other value opens terms and conditions. Each navigation goes through
 * navigateIfNotCurrent.
 */
package app.landing;

import android.os.Bundle;
import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import app.util2.DialogUtils;
public final class SignInActionListener implements View.OnClickListener {
    // Selects which sign-in screen action this listener handles
    public final int which;
    public final SignInFragment fragment;

    public SignInActionListener(SignInFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                int i = SignInFragment.REQUEST_ID;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.sign_in_users_fragment);
                return;
            case 1:
                int i2 = SignInFragment.REQUEST_ID;
                SignInFragment signInFragment = this.fragment;
                // Clears loginMode on the login view model before navigating. The empty Bundle
                // hands no arguments to the sign-up graph.
                signInFragment.getLoginViewModel().loginMode = null;
                UiExtensionsKt.navigateIfNotCurrent(signInFragment, R.id.sign_up_graph, new Bundle(0));
                return;
            case 2:
                int i3 = SignInFragment.REQUEST_ID;
                SignInFragment signInFragment2 = this.fragment;
                CharSequence charSequence = (CharSequence) signInFragment2.getLoginViewModel().userNameField.get();
                boolean z = true;
                // Forgot-password needs a username. Null or empty text shows the
                // forgot_password_login_required message instead of the prompt. Text of only
                // spaces, such as "  ", has length 2, counts as filled and reaches the prompt.
                if (!(charSequence == null || charSequence.length() == 0)) {
                    z = false;
                }
                if (!z) {
                    signInFragment2.showForgotPasswordPrompt();
                    return;
                } else {
                    DialogUtils.showMessage(signInFragment2, R.string.forgot_password_login_required);
                    return;
                }
            case 3:
                int i4 = SignInFragment.REQUEST_ID;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.login_problems_fragment);
                return;
            default:
                int i5 = SignInFragment.REQUEST_ID;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.terms_and_conditions_fragment);
                return;
        }
    }
}
