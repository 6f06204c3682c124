/*
 * Click listener for five more sign-in screen actions, selected by which. 0 runs the sign-in, 1
 * resets the session and opens forgot username, 2 and 3 open contact us and privacy and security,
 * and any other value tries biometric login. Biometric login starts only when the device can
 * authenticate and the secure-storage key pair can be ensured; otherwise the click does nothing.
 */
package app.landing;

import android.view.View;

import androidx.biometric.BiometricManager;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.tds.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import app.forms.UiExtensionsKt;
import app.forms.SecureStorage;

import app.login.LoginViewModel;

public final class SignInNavigationListener implements View.OnClickListener {
    // Selects which sign-in screen action this listener handles
    public final int which;
    public final SignInFragment fragment;

    public SignInNavigationListener(SignInFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                int i = SignInFragment.REQUEST_ID;
                this.fragment.performSignIn();
                return;
            case 1:
                int i2 = SignInFragment.REQUEST_ID;
                SignInFragment signInFragment = this.fragment;
                // Steps run in order: log the analytics event, clear the login session, then
                // navigate. The forgot-username screen therefore opens with the session already
                // cleared.
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(signInFragment).getNavViewModel(), AnalyticsEvents.RESEND_CREDENTIALS_INITIATED);
                signInFragment.getLoginViewModel().clearSession();
                UiExtensionsKt.navigateIfNotCurrent(signInFragment, R.id.forgot_username_fragment);
                return;
            case 2:
                int i3 = SignInFragment.REQUEST_ID;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.contact_us_login_fragment);
                return;
            case 3:
                int i4 = SignInFragment.REQUEST_ID;
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.privacy_and_security_fragment);
                return;
            default:
                int i5 = SignInFragment.REQUEST_ID;
                SignInFragment signInFragment2 = this.fragment;
                ActivityLogin activityLogin = UiExtensionsKt.requireLoginActivity(signInFragment2);
                boolean z = false;
                // 0 is BiometricManager.BIOMETRIC_SUCCESS
                if (BiometricManager.from(activityLogin).canAuthenticate() == 0) {
                    // Any exception from getting SecureStorage or ensuring its key pair is caught
                    // and leaves z false. A storage failure then quietly skips biometric login
                    // instead of crashing the click.
                    try {
                        SecureStorage secureStorage = SecureStorage.Companion.getInstance();
                        SecureStorage.Companion.ensureKeyPair();
                        z = true;
                    } catch (Exception unused) {
                    }
                    if (z) {
                        // loginMode is set before startBiometricLogin, so the mode is already
                        // BIOMETRIC_LOGIN when the biometric flow begins.
                        signInFragment2.getLoginViewModel().loginMode = LoginViewModel.LoginMode.BIOMETRIC_LOGIN;
                        signInFragment2.startBiometricLogin();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
