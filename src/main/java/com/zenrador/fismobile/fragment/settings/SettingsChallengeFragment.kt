/*
 * Adapts the challenge screen to the settings flow, which is not a recovery flow. A failed login
 * returns to settings if it can be reached, and otherwise navigates up. An expired session opens
 * the unable-to-proceed screen, whose back action closes it. Going back opens settings, and
 * success opens the change-password screen.
 */
package com.zenrador.fismobile.fragment.settings

import androidx.core.os.bundleOf
import app.auth.ui.ChallengeFragment
import com.tds.fismobile.R
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.tryPopToDestination
import app.ui.register.UnableToRegisterFragment2

class SettingsChallengeFragment: ChallengeFragment() {
    override fun isRecoveryFlow(): Boolean
        = false

    override fun onLoginFailed() {
        // Pop back to settings fragment
        if (tryPopToDestination(R.id.settings_fragment))
            popBackStackTo(R.id.settings_fragment, this, false)
        else
            navigateUp()
    }

    override fun onSessionExpired() {
        navigateIfNotCurrent(
            R.id.unable_proceed_change_password_fragment,
            bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
            )
        )
    }

    override fun onNavigateBack() {
        navigateIfNotCurrent(R.id.settings_fragment)
    }

    override fun onLoginSuccess() {
        // Route to change password screen
        navigateIfNotCurrent(R.id.settings_change_password_fragment)
    }
}
