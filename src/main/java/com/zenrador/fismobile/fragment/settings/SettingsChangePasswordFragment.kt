/*
 * Adapts the change-password screen to the settings flow with back disabled and a "change
 * password" title. Success leads home, and a required MFA step leads to settings. An expired
 * password opens the unable-to-proceed screen with a locked-out message. When the submit
 * completes, a restartMfaFlow result is set, and then the screen pops back to settings, or
 * navigates up if settings is not reachable.
 */
package com.zenrador.fismobile.fragment.settings

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.auth.ui.ChangePasswordFragment
import com.zenrador.fismobile.view.TitledLinearLayout
import com.tds.fismobile.R
import app.util2.DialogUtils.Companion.setMfaResult
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.tryPopToDestination
import app.ui.register.UnableToRegisterFragment2

class SettingsChangePasswordFragment: ChangePasswordFragment() {
    override val isBackEnabled: Boolean
        get() = false

    override fun setupTitle(layout: TitledLinearLayout?) {
        // A null layout leaves the title unset.
        layout?.run {
            title = getString(R.string.change_password)
        }
    }

    override fun onPasswordChanged() {
        navigateIfNotCurrent(R.id.home_fragment)
    }

    override fun onMfaRequired() {
        navigateIfNotCurrent(R.id.settings_fragment)
    }

    override fun onPasswordExpired() {
        navigateIfNotCurrent(
            destinationId = R.id.unable_proceed_change_password_fragment,
            bundle = bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT,
                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
            )
        )
    }

    override fun onSubmitCompleted() {
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED,
        // suspending it otherwise.
        lifecycleScope.launchWhenCreated {
            // The result is set before popping, so it is already in place when this fragment
            // leaves the back stack.
            bundleOf("restartMfaFlow" to true).setMfaResult(this@SettingsChangePasswordFragment)
            // Return to settings, or go up if settings is not in the back stack
            if (tryPopToDestination(R.id.settings_fragment))
                popBackStackTo(R.id.settings_fragment, this@SettingsChangePasswordFragment, false)
            else
                navigateUp()
        }
    }
}
