/*
 * Shows the employee's withdrawal account through data binding and sends any edit through a
 * two-factor check first. The submit button and a fragment result carrying restartMfaFlow both
 * call navigateToEditAccount, which checks a feature flag and then asks billPayViewModel for a 2FA
 * update. The answer comes back on actionEvent and picks the next screen: a locked notice, the
 * edit screen, or code delivery. Failed requests go to a session-expired screen on 401, to the
 * locked screen for locked accounts, and to the activity's API error otherwise. All three view
 * models come from Koin's sharedViewModel, so their state is shared with other fragments of the
 * same activity.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.billpay.ButtonViewModel
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.tds.fismobile.R
import app.ui.register.UnableToRegisterFragment2.BackButtonAction
import app.databinding.ButtonBinding
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.format.FeatureFlag
import androidx.core.os.bundleOf as cannotProceedActionBundle
import app.util2.DialogUtils.Companion.setResultListener as setupAccountVerificationForUpdate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.coroutines.TwoFaViewModel
import app.profile.coroutines.ProfileViewModel
import app.core.UiHelpers
import app.forms.requireBaseActivityFromFragment

/**
 * Shows the current withdrawal account and lets the user edit it.
 */
class WithdrawalAccountFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so every later use goes through binding?
     * and does nothing once the view is gone.
     */
    private var binding: ButtonBinding? = null
    private val userViewModel: ButtonViewModel by sharedViewModel()
    private val billPayViewModel: TwoFaViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigation runs inside launchWhenStarted, so a result that arrives while the
        // fragment is stopped is acted on only once it reaches STARTED again; a missing or false
        // restartMfaFlow does nothing.
        setupAccountVerificationForUpdate(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenStarted {
                if (restartMfaFlow) {
                    navigateToEditAccount()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ButtonBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Binding reads the displayed account from userViewModel, whose profileUser the employee
        // observer fills in later.
        viewModel = userViewModel
        binding = this
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The account shown is the employee's bank account, as loaded with the profile and as saved since.
        profileViewModel.employeeFlow.observe(viewLifecycleOwner, onSuccess = {
            userViewModel.profileUser = it ?: return@observe
            binding?.viewModel = userViewModel
        })

        // Takes a success handler, spinner show and hide callbacks, and an error handler. On
        // success, BLOCK goes to the locked screen, NONE skips verification and opens the edit
        // screen, and any other action opens code delivery.
        billPayViewModel.actionEvent.observe(
            viewLifecycleOwner,
            { event ->
                when (event) {
                    TwoFaAction.BLOCK -> navigateToAccountLocked()
                    TwoFaAction.NONE -> navigateToUpdateAccount()
                    else -> navigateToVerification()
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { result ->
                if (result != null && result.errorResponse?.code == 401) {
                    // The 401 check comes before the lock check, so an expired session always
                    // forces logout; a null result skips both checks and reaches showApiError.
                    navigateToSessionExpired()
                } else if (result != null && with(UiHelpers) { result.isAccountLocked() }) {
                    navigateToAccountLocked()
                } else {
                    requireBaseActivityFromFragment().showApiError(result, null)
                }
            }
        )

        binding?.submitButton?.setOnClickListener { navigateToEditAccount() }
    }

    /**
     * Both cannot_proceed routes use FORCE_LOGOUT as the back action; only the locked case adds a
     * message, built as a Bundle by the aliased bundleOf.
     */
    private fun navigateToAccountLocked() {
        this.navigateIfNotCurrent(
            R.id.cannot_proceed_action,
            cannotProceedActionBundle(
                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
            )
        )
    }

    private fun navigateToSessionExpired() {
        this.navigateIfNotCurrent(
            R.id.cannot_proceed_action,
            cannotProceedActionBundle("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
        )
    }

    private fun navigateToVerification() {
        this.navigateIfNotCurrent(R.id.payment_2fa_select_code_delivery_fragment)
    }

    private fun navigateToUpdateAccount() {
        this.navigateIfNotCurrent(R.id.bill_pay_edit_withdrawal_account)
    }

    /**
     * Without the UpdateDirectDepositInfo capability the user only sees an error message. With it,
     * the request carries the edit destination id, and the outcome arrives later on actionEvent.
     */
    fun navigateToEditAccount() {
        if (userViewModel.userParticipantProvider.isCapable(FeatureFlag.UpdateDirectDepositInfo)) {
            billPayViewModel.request2faUpdate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            requireBaseActivityFromFragment().showErrorMessageRes(R.string.edit_profile_reimb_method_direct_deposit_error)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
        const val REQUEST_ID = 0
    }
}
