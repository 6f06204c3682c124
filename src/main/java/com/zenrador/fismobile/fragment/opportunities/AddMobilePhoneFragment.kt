/*
 * Collects a mobile phone number, either as an onboarding step or as a standalone opportunity, and
 * submits it through AccountViewModel. The current phone from the view model pre-fills the input
 * with digits only. A successful submit logs an analytics event and asks the activity-shared
 * NotificationCenterViewModel to hide the add-mobile-phone opportunity. That view model's refresh
 * event then finishes the flow: outside onboarding it opens the success screen, and the observer
 * set in onContentReady completes the onboarding step.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import app.analytics.BaseEvent
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.notificationcenter.NotificationCenterViewModel
import app.onboarding.OnboardingStep
import app.onboarding2.BaseOnboardingFragment
import app.opportunity.AccountViewModel
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.tds.fismobile.R
import app.databinding.PhoneEntryBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddMobilePhoneFragment : BaseOnboardingFragment() {
    /**
     * Nulled in onDestroyView so the binding does not outlive the view; every access goes through
     * safe calls.
     */
    private var binding: PhoneEntryBinding? = null
    val accountViewModel: AccountViewModel by viewModel()

    /**
     * Taken from the activity scope, so hideOpportunity and refreshEvent act on the same instance
     * the host activity holds.
     */
    private val opportunityViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneEntryBinding.inflate(inflater, container, false)
        // The layout reads and writes the phone field through this binding variable.
        binding?.phoneInput = accountViewModel
        return binding?.root!!
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.button?.setOnClickListener { onButtonClick() }
        // Strips formatting from the stored number, so "(555) 123-4567" becomes "5551234567".
        accountViewModel.currentPhone.observe(
            viewLifecycleOwner,
            {
                // keep digits only
                accountViewModel.phoneNumber.set(it?.replace("[^0-9]".toRegex(), ""))
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        )
        // Only the error path hides the spinner here; after a success it stays up until a
        // refreshEvent observer's onFinished hides it.
        accountViewModel.submitResult.observe(
            viewLifecycleOwner,
            {
                // Inside onboarding the event carries no screen; otherwise it is tagged with the
                // add-success screen.
                requireBaseActivityFromFragment().getNavViewModel().logEvent(
                    AnalyticsEvents.SMS_REGISTRATION_SUBMITTED,
                    BaseEvent(
                        null, if (isOnboardingActivity()) null else AnalyticsScreen.MOBILE_PHONE_ADD_SUCCESS
                    )
                )
                // Hiding the opportunity is what later fires refreshEvent, which drives navigation
                // or step completion below.
                opportunityViewModel.hideOpportunity(OpportunityType.ADD_MOBILE_PHONE)
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onError = {
                requireBaseActivityFromFragment().hideSpinner()
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        )
        // Registered only outside onboarding, where success leads to a separate confirmation
        // screen.
        if (!isOnboardingActivity()) opportunityViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            {
                opportunityViewModel.launchRefresh()
                // Navigates only when the success fragment is not already the current destination,
                // so a repeated event does not stack it twice.
                navigateIfNotCurrent(R.id.opportunity_add_mobile_phone_success_fragment)
            },
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { requireBaseActivityFromFragment().showApiError(it, null) }
        )
    }

    override fun setupContent() {
        // Records this fragment as the AddMobilePhone step on the onboarding activity before the
        // view is configured.
        viewModel.goToStep(OnboardingStep.AddMobilePhone, requireOnboardingActivity())
        binding?.header?.setTitle(getString(R.string.onboarding_mobile_phone_title))
        binding?.header?.setSubtitle(getString(R.string.onboarding_mobile_phone_subtitle))
        binding?.errorText?.setVisibleOrGone(false)
        binding?.secondaryText?.setVisibleOrGone(false)
        // Skip stays available so the user can leave onboarding this step without a phone number.
        binding?.skipButton?.also {
            it.setVisible(true)
            it.setOnClickListener { skip() }
        }
        binding?.helperText?.setVisibleOrGone(true)
        binding?.button?.text = getString(R.string.submit)
    }

    override fun onContentReady() {
        // In onboarding, the refresh that follows a successful submit marks this step complete.
        opportunityViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            { viewModel.onStepCompleted(requireOnboardingActivity()) },
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { requireBaseActivityFromFragment().showApiError(it, null) }
        )
    }

    private fun onButtonClick() {
        // The outcome arrives asynchronously through the submitResult observer.
        accountViewModel.submit()
    }


    // Skipping moves on to the next onboarding step without adding a phone.
    private fun skip() = onboardingViewModel.advance(requireOnboardingActivity())
}
