/*
 * Screen that gates access to the withdrawal account form. onCreate asks the activity-shared
 * ProfileViewModel whether the participant may be accessed; if so it starts a TwoFaViewModel
 * request, and if not it routes to cannot_proceed_action with a message. onViewCreated observes
 * TwoFaViewModel's action events, and their outcome picks the next destination. BLOCK, a 401 or a
 * locked account each lead to a FORCE_LOGOUT back action. NONE opens the account view, and every
 * other action opens code delivery selection.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner


import app.databinding.WithdrawalAccountFormBinding
import app.core.UiHelpers.isAccountLocked
import app.ui.register.UnableToRegisterFragment2.BackButtonAction
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.requireBaseActivity
import app.profile.coroutines.ProfileViewModel
import app.profile.coroutines.TwoFaViewModel

import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.tds.fismobile.R

import androidx.core.os.bundleOf
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OpportunityAccountFragment : Fragment() {
    // Both view models are shared with the hosting activity
    private val accountViewModel: ProfileViewModel by lazy {
        // The lazy delegate resolves the view model on first use; the cast throws if activity is
        // null or is not a ViewModelStoreOwner.
        getViewModel<ProfileViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    private val opportunityViewModel: TwoFaViewModel by lazy {
        getViewModel<TwoFaViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the request is made before onViewCreated starts observing
        // actionEvent.
        if (accountViewModel.canAccessParticipant()) {
            opportunityViewModel.request2faUpdate(R.id.opportunity_view_account_fragment)
        } else {
            val errorMsg = getString(R.string.mfa_error_for_edit_your_reimbursement_method)
            navigateIfNotCurrent(
                R.id.cannot_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to errorMsg,
                    "TITLE_KEY" to true,
                    "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        WithdrawalAccountFormBinding.inflate(inflater, container).run {
            // Inside run the binding is the receiver, and root is returned as the fragment's view.
            setUiState(accountViewModel)
            root
        }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Five arguments are passed: the action handler, the base activity's spinner show and
        // hide, and the API error handler.
        opportunityViewModel.actionEvent.observe(
            viewLifecycleOwner,
            ::action,
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            ::handleApiError
        )
    }

    /**
     * A null action lands in the else branch and, since it is not NONE, leads to code delivery
     * selection.
     */
    private fun action(action: TwoFaAction?) = when (action) {
        TwoFaAction.BLOCK -> {
            navigateIfNotCurrent(
                R.id.cannot_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                    "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                ),
            )
        }
        else -> {
            // navigateUp runs before either forward navigation in this branch, for NONE and for
            // every other action alike.
            navigateUp()

            if (action == TwoFaAction.NONE) {
                navigateIfNotCurrent(R.id.opportunity_view_account_fragment)
            } else {
                navigateIfNotCurrent(
                    R.id.opportunity_2fa_select_code_delivery_fragment,
                    bundleOf(
                        "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT,
                    )
                )
            }
        }
    }

    private fun handleApiError(apiException: ApiException?) =
        when {
            // This branch is checked first, so a 401 leads to FORCE_LOGOUT with no message even
            // when the account is also locked.
            apiException?.errorResponse?.code == 401 -> {
                navigateIfNotCurrent(
                    R.id.cannot_proceed_action,
                    bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT),
                )
            }

            apiException?.isAccountLocked() == true -> {
                navigateIfNotCurrent(
                    R.id.cannot_proceed_action,
                    bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    ),
                )
            }
            else -> requireBaseActivityFromFragment().showApiError(apiException)
        }
}
