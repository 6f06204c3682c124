/*
 * Lets the user pick a reimbursement method from a grid, stores the choice in a shared edit view
 * model, and navigates once the updated user comes back. onViewCreated wires the action button and
 * observes the employee flow, whose success fills the grid through setupReimbursementSelector.
 * Picking a method calls selectMethod directly, or for CARD only after a message dialog whose
 * listener is built with the fragment and the picked value. Outside onboarding, a saved user
 * triggers analytics, a profile refresh and either the withdrawal account screen or going back.
 * onContentReady handles the same result but advances the onboarding flow instead of going back.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.display.resId
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.BaseEvent
import app.databinding.OnboardingBinding3 as OnboardingBinding
import app.signup.SignUpViewModel
import owners.DefaultOwnerProducer
import app.dialogs.showMessageDialog
import errors.ApiErrorMessageFormatter as ErrorDialog
import app.forms.getCurrentDestinationId
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.format.FeatureFlag
import app.startup.Logger
import app.onboarding.OnboardingStep
import app.onboarding2.BaseOnboardingFragment
import app.profile.coroutines.ProfileEditViewModel
import app.profile.coroutines.ProfileViewModel
import app.repayment.OnClickDispatcher
import app.repayment.ViewClickDispatcher
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import service.Participant
import java.util.Locale

class ReimbursementMethodFragment : BaseOnboardingFragment() {

    /**
     * Injected with Koin and read only through the private get operator at the end of the file,
     * which checks feature flags.
     */
    val profileViewModel: Participant by inject()

    // The view model owner depends on the navigation graph the fragment is shown in
    val reimbursementViewModel: ProfileEditViewModel by lazy {
        // Lazy, so the destination check runs on first use rather than at construction; the chosen
        // producer is invoked and its result becomes the owner, so both branches share one
        // instance per owner.
        getSharedViewModel<ProfileEditViewModel>(
            owner = { ViewModelOwner.from((if (getCurrentDestinationId() == R.id.onboarding_graph) {
                ReimbursementMethodNavigator(this)
            } else {
                DefaultOwnerProducer(this)
            })()) }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing instead of touching a dead view.
     */
    private var binding: OnboardingBinding? = null

    /**
     * Shared with the hosting activity, so the profile loaded or updated here is the one other
     * screens of that activity see.
     */
    private val userProfileViewModel: ProfileViewModel by sharedViewModel()

    override fun setupContent() {
        // Reports this step to the onboarding flow before the texts are set, using the onboarding
        // activity, which requireOnboardingActivity demands.
        viewModel.goToStep(OnboardingStep.SwitchToDirectDeposit, requireOnboardingActivity())
        binding?.titledContainer?.title = getString(R.string.onboarding_direct_deposit_title)
        binding?.titledContainer?.setSubTitle(R.string.onboarding_reimbursement_selector_subtitle)
        binding?.skipButton?.apply {
            setVisible(true)
            // Skip clicks go to a dispatcher built with this fragment rather than to an inline
            // lambda.
            setOnClickListener(ViewClickDispatcher(10, this@ReimbursementMethodFragment))
        }
        binding?.actionButton?.setText(R.string.submit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return OnboardingBinding.inflate(inflater, container, false).apply {
            binding = this
            // Applies pending bindings right away so the views are bound before setupContent and
            // onViewCreated read them.
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the old view hierarchy alive after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submission goes through the dispatcher; the button only becomes enabled once
        // selectMethod has run.
        binding?.actionButton?.setOnClickListener(OnClickDispatcher(12, this))
        // The grid is built from getReimbursementMethods on each successful load; load errors are
        // only logged, so the grid stays empty.
        userProfileViewModel.employeeFlow.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = ::setupReimbursementSelector,
            onError = {
                Logger.logMessage(this, ErrorDialog.format(requireBaseActivityFromFragment(), it, null, "Error while loading user: ", it))
            }
        )
        // Outside onboarding the fragment reacts to the saved user itself; inside onboarding
        // onContentReady does it.
        if (!isOnboardingActivity()) {
            reimbursementViewModel.user.observe(
                viewLifecycleOwner,
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onFinished = requireBaseActivityFromFragment()::hideSpinner,
                onSuccess = {
                    AnalyticsTracker.track(requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.REIMBURSEMENT_ACCOUNT_SUBMITTED)
                    it?.run {
                        userProfileViewModel.updateProfile(it)
                        when (it.reimbursementMethod) {
                            ReimbursementMethod.DIRECT_DEPOSIT -> {
                                // Both flags must be on; with update on and view off, the user is
                                // simply sent back.
                                if (profileViewModel[FeatureFlag.UpdateDirectDepositInfo] && profileViewModel[FeatureFlag.ViewDirectDepositInfo]) {
                                    requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
                                } else {
                                    requireBaseActivityFromFragment().onBackPressed()
                                }
                            }
                            else -> requireBaseActivityFromFragment().onBackPressed()
                        }
                    }
                },
                onError = {
                    Logger.logMessage(this, ErrorDialog.format(requireBaseActivityFromFragment(), it, null, "Error while updating user profile: ", it))
                }
            )
        }
    }

    override fun onContentReady() {
        // Mirrors the non-onboarding handler without the analytics event; every case that would go
        // back instead advances to the next onboarding destination.
        reimbursementViewModel.user.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = {
                it?.run {
                    userProfileViewModel.updateProfile(it)
                    when (it.reimbursementMethod) {
                        ReimbursementMethod.DIRECT_DEPOSIT -> {
                            if (profileViewModel[FeatureFlag.UpdateDirectDepositInfo] && profileViewModel[FeatureFlag.ViewDirectDepositInfo]) {
                                requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
                            } else {
                                getViewModel().navigateToNextDestination(requireOnboardingActivity())
                            }
                        }
                        else -> getViewModel().navigateToNextDestination(requireOnboardingActivity())
                    }
                }
            },
            onError = {
                Logger.logMessage(this, ErrorDialog.format(requireBaseActivityFromFragment(), it, null, "Error while updating user profile: ", it))
            }
        )
    }

    private fun setupReimbursementSelector(user: ProfileUser?) {
        // Uppercased with Locale.US so the labels look the same whatever the device locale; each
        // value keeps its ReimbursementMethod in additionalInfo for the listener.
        binding?.gridView?.elements = (userProfileViewModel.getReimbursementMethods().map {
            GridSelectableView.SelectableValue(
                textViewValue = getString(it.resId).uppercase(Locale.US),
                additionalInfo = it,
                type = GridSelectableView.SelectableType.TEXT_VIEW
            )
        })
        binding?.gridView?.setOnItemSelectedListener { value ->
            when (value.additionalInfo as ReimbursementMethod) {
                ReimbursementMethod.CARD -> {
                    // CARD is not applied right away; the handler gets the fragment and value so
                    // it can apply the choice once the message is dismissed.
                    showMessageDialog(
                        message = getString(R.string.edit_profile_reimb_method_connected_cash_message),
                        listener = ReimbursementMethodSelectionHandler(this, value)
                    )
                }
                else -> selectMethod(value)
            }
        }
        // When CARD is offered outside onboarding, the subtitle is replaced by the card info text;
        // in every other case that text is hidden.
        if (ReimbursementMethod.CARD in userProfileViewModel.getReimbursementMethods() && !isOnboardingActivity()) {
            binding?.titledContainer?.setSubTitle(-1)
            binding?.cardInfoText?.setVisibleOrGone(true)
        } else {
            binding?.cardInfoText?.setVisibleOrGone(false)
        }
    }

    private fun selectMethod(value: GridSelectableView.SelectableValue) {
        val method = value.additionalInfo as ReimbursementMethod
        // Only the form field changes here; the value is submitted later through the action
        // button.
        reimbursementViewModel.profileForm.reimbursementMethod = method
        binding?.gridView?.setSelected(value)
        binding?.actionButton?.isEnabled = true
        // Records the chosen method by its enum name, for example DIRECT_DEPOSIT.
        requireBaseActivityFromFragment().navViewModel.trackEvent(
            AnalyticsEvents.REIMBURSEMENT_METHOD_SELECTED,
            BaseEvent(method.toString())
        )
    }

    /**
     * The static function lets code outside the class, such as the card dialog listener, reach the
     * private selectMethod.
     */
    companion object {

        const val DEFAULT_USER_ID = 0

        /** Applies the method of [value] once the card message was closed. */
        @JvmStatic
        fun onMethodSelected(fragment: ReimbursementMethodFragment, value: GridSelectableView.SelectableValue) =
            fragment.selectMethod(value)
    }
}

/** Whether the participant has the feature [flag]. */
private operator fun Participant.get(flag: FeatureFlag): Boolean = isEnabled(flag)
