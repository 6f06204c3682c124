/*
 * Completes the password-change step of the sign-in and recovery flows and chooses where to go
 * afterwards. A changed password submits a login through the login activity, using the trimmed
 * user name field and the value of username. When MFA is required, the flow returns to the sign-in
 * screen. An expired password shows the locked-out message with a forced-logout back action. When
 * the submit completes, a recovery is switched to a credentials login, and the flow pops to
 * sign-up or sign-in, or else navigates up.
 */
package com.zenrador.fismobile.fragment.login

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.auth.ui.ChangePasswordFragment
import app.forms.ObservableTexts
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.requireLoginActivity
import app.forms.tryPopToDestination
import app.login.LoginViewModel
import app.ui.register.UnableToRegisterFragment2
import app.util2.DialogUtils.Companion.setMfaResult as attachTo
import com.zenrador.fismobile.view.TitledLinearLayout
import com.tds.fismobile.R

class SigninChangePasswordFragment : ChangePasswordFragment() {


    override val isBackEnabled: Boolean
        get() = true

    override fun setupTitle(titledLinearLayout: TitledLinearLayout?) {
        titledLinearLayout?.title = getString(R.string.change_password_title)
        titledLinearLayout?.setSubtitle(getString(R.string.change_password_prompt))
    }

    override fun onPasswordChanged() {
        // The second argument is the value held in username, the same value that onSubmitCompleted
        // copies into passwordField.
        requireLoginActivity().submitLogin(
            ObservableTexts.trimmedValue(viewModel.userNameField),
            viewModel.username.get()
        )
    }

    override fun onMfaRequired() {
        popBackStackTo(R.id.sign_in_fragment, this, false)
    }

    override fun onPasswordExpired() {
        navigateIfNotCurrent(
            R.id.unable_proceed_login_fragment,
            bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT,
                "TITLE_KEY" to true,
                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
            )
        )
    }

    override fun onSubmitCompleted() {
        // A recovered password signs in at once, as a changed expired one does.
        if (viewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY) {
            // These two steps run before the launched block, so the mode and password are already
            // set when the flow pops back.
            viewModel.loginMode = LoginViewModel.LoginMode.CREDENTIALS_LOGIN
            viewModel.passwordField.set(viewModel.username.get())
        }
        // launchWhenCreated holds the block until the lifecycle is at least CREATED, so the
        // navigation does not run while the fragment is below that state.
        lifecycleScope.launchWhenCreated {
            // The restartMfaFlow flag is passed to setMfaResult before any pop, so it is set by
            // the time the earlier screen is shown again.
            bundleOf("restartMfaFlow" to true).attachTo(this@SigninChangePasswordFragment)
            // Sign-up is tried first, then sign-in, and navigateUp is used only when neither can
            // be reached.
            if (tryPopToDestination(R.id.sign_up_fragment)) {
                popBackStackTo(R.id.sign_up_fragment, this@SigninChangePasswordFragment, false)
            } else if (tryPopToDestination(R.id.sign_in_fragment)) {
                popBackStackTo(R.id.sign_in_fragment, this@SigninChangePasswordFragment, false)
            } else {
                navigateUp()
            }
        }
    }
}
