/*
 * Decides where onboarding goes next, using the outcome of a two-factor check held in a view model
 * shared across the activity. The skip button and a dialog result listener both start that check.
 * The dialog result passes along its restart flag. One observer on the view model's action event
 * turns each outcome into a navigation: to the cannot-proceed screen, to reimbursement method
 * selection, or into the 2FA graph. Failures are logged, then routed to a forced logout or to the
 * activity's API error display. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.tds.fismobile.R
import app.core.UiHelpers
import app.databinding.OnboardingBinding6
import app.util2.DialogUtils
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.coroutines.TwoFaViewModel
import app.ui.register.UnableToRegisterFragment2

class OnboardingReimbursementFragment : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: OnboardingBinding6? = null

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other fragments of
     * that activity see the same state.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()

    val twoFaViewModel: TwoFaViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it exists before any dialog result is delivered; a bundle
        // without "restartMfaFlow" counts as false.
        DialogUtils.setResultListener(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // Defers the check until the fragment is at least STARTED, so a result arriving while
            // stopped does not act before the observer below can navigate.
            lifecycleScope.launchWhenStarted {
                twoFaViewModel.checkTwoFaAction(restartMfaFlow)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return OnboardingBinding6.inflate(inflater, container, false)
            .apply {
                binding = this
                // Applies pending bindings at once, so the views are current before onViewCreated
                // wires listeners.
                executePendingBindings()
            }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only starts the check; the navigation happens in the actionEvent observer below.
        binding?.skipButton?.setOnClickListener {
            twoFaViewModel.checkTwoFaAction(false)
        }

        // Bypasses the 2FA check and leaves onboarding through the onboarding view model instead.
        binding?.skipView?.apply {
            setVisible(true)
            setOnClickListener {
                viewModel.skipOnboarding()
            }
        }
        val userAction = twoFaViewModel.actionEvent
        // Navigates according to the 2FA action; the activity's spinner is shown while loading.
        userAction.observe(viewLifecycleOwner, {

            when (it) {
                    TwoFaAction.BLOCK ->{
                        val message = getString(R.string.user_account_is_locked_out)
                        val bundle = bundleOf(
                            "MESSAGE_KEY" to message,
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                        )
                        navigateIfNotCurrent(
                            R.id.cannot_proceed_action,
                            bundle
                        )
                    }
                    TwoFaAction.NONE ->{
                        navigateIfNotCurrent(
                            R.id.select_reimb_method
                        )
                    }
                    // Unlike BLOCK, no message is passed, and the back button closes the screen
                    // rather than logging out, so the user can come back here.
                    TwoFaAction.RESTRICT -> {
                        val bundle = bundleOf(
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                        )
                        navigateIfNotCurrent(
                            R.id.cannot_proceed_action,
                            bundle
                        )
                    }
                    else ->{
                        // Every TwoFaAction other than BLOCK, NONE and RESTRICT enters the 2FA
                        // graph.
                        navigateIfNotCurrent(
                            R.id.two_fa_graph_action
                        )
                    }
                }
        },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // Runs when the action check fails; the error may be null.
                Logger.logMessage(
                    this,
                    "Error while updating user profile: $it"
                )

                // Checked before the locked-account test, so a 401 forces logout without the
                // locked-out message even if the error also reports a lock.
                if (it?.errorResponse?.code == 401) {
                    // Unauthorized: force logout.
                    val bundle = bundleOf(
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                    )
                    navigateIfNotCurrent(
                        R.id.cannot_proceed_action,
                        bundle
                    )
                } else if (it != null) {
                    when {
                        // isAccountLocked is an extension from UiHelpers, brought into scope by
                        // with.
                        with(UiHelpers) { it.isAccountLocked() } -> {
                            val message = getString(R.string.user_account_is_locked_out)
                            val bundle = bundleOf(
                                "MESSAGE_KEY" to message,
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                            )
                            navigateIfNotCurrent(
                                R.id.cannot_proceed_action,
                                bundle
                            )
                        }
                        else -> {
                            // Any other non-null error is shown by the activity instead of
                            // navigating.
                            requireBaseActivityFromFragment().showApiError(it, null)
                        }
                    }
                } else {
                    // A null error still shows the activity's generic API error.
                    requireBaseActivityFromFragment().showApiError(null, null)
                }

            }


        )
    }
}
