/*
 * Handles the outcomes of a recovery-mode challenge during sign-in. A passed challenge moves on to
 * changing the password. A failure, or going back, returns to the sign-in screen, and a failure
 * falls back to navigating up when that screen cannot be reached. An expired session opens the
 * unable-to-proceed screen with a login-unsuccessful title and a forced-logout back action.
 */
package com.zenrador.fismobile.fragment.login

import androidx.core.os.bundleOf
import app.auth.ui.ChallengeFragment
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.tryPopToDestination
import app.ui.register.UnableToRegisterFragment2
import com.tds.fismobile.R

class SigninChallengeFragment : ChallengeFragment() {

    override fun isRecoveryFlow() = true

    override fun onLoginSuccess() {
        navigateIfNotCurrent(R.id.change_password_fragment)
    }

    override fun onLoginFailed() {
        if (tryPopToDestination(R.id.sign_in_fragment)) {
            // Pops back to the sign-in screen only after tryPopToDestination has reported it can
            // be reached.
            popBackStackTo(R.id.sign_in_fragment, this, false)
        } else {
            navigateUp()
        }
    }

    override fun onNavigateBack() {
        popBackStackTo(R.id.sign_in_fragment, this, false)
    }

    override fun onSessionExpired() {
        navigateIfNotCurrent(
            R.id.unable_proceed_login_fragment,
            bundleOf(
                "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
            )
        )
    }
}
