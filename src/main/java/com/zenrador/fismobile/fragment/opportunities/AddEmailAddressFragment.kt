/*
 * Collects an email address and submits it through AddEmailAddressViewModel, either as an
 * onboarding step or as a standalone screen. onCreateView inflates the data-bound layout and keeps
 * its binding. onViewCreated wires the submit button, and onDestroyView drops the binding. Outside
 * the onboarding activity, a successful submit is tracked, refreshes the shared
 * notification-center state and opens the success screen. onContentReady registers a second
 * observer that tracks the submit and advances the onboarding flow.
 */
package com.zenrador.fismobile.fragment.opportunities

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import app.analytics.BaseEvent
import com.tds.fismobile.R
import app.databinding.OnboardingSkipButtonBinding
import app.core.UiHelpers.getFragmentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.onboarding2.BaseOnboardingFragment
import app.notificationcenter.NotificationCenterViewModel
import app.onboarding.OnboardingStep
import app.opportunity.AddEmailAddressViewModel

class AddEmailAddressFragment : BaseOnboardingFragment() {

    val viewModel by lazy {
        getViewModel<AddEmailAddressViewModel>()
    }
    private val activityViewModel by lazy {
        // Obtained through Koin's shared scope, so the refresh launched after a submit acts on the
        // hosting activity's notification-center state rather than a fragment-local copy.
        getSharedViewModel<NotificationCenterViewModel>()
    }

    /**
     * Set only between onCreateView and onDestroyView; every use goes through safe calls, so setup
     * run outside that window silently does nothing.
     */
    private var binding: OnboardingSkipButtonBinding? = null
    override fun setupContent() {
        val step = OnboardingStep.AddEmailAddress

        // Marks this step as current before the shared layout is relabelled for it.
        onboardingViewModel.goToStep(step, requireOnboardingActivity())
        binding?.titledContainer?.setTitle(getString(R.string.onboarding_email_title))
        binding?.titledContainer?.setSubtitle(getString(R.string.onboarding_email_subtitle))
        binding?.titleText?.setVisibleOrGone(false)
        binding?.skipButton?.text = getString(R.string.submit)
        binding?.skipView?.setVisible(true)
        // Tapping the skip view advances onboarding without calling submit; submitting is wired
        // separately on skipButton in onViewCreated.
        binding?.skipView?.setOnClickListener {
            onboardingViewModel.advance(requireOnboardingActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bind: OnboardingSkipButtonBinding = OnboardingSkipButtonBinding.inflate(inflater, container, false)

        // The layout's onboarding variable receives this fragment's AddEmailAddressViewModel, not
        // the base class's onboardingViewModel.
        bind.setOnboardingViewModel(this@AddEmailAddressFragment.viewModel)

        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.skipButton?.setOnClickListener {
            viewModel.submit()
        }
        // The four lambdas handle success, loading start, loading end and error in that order;
        // spinner and error handling go to the hosting activity.
        if (!this.isOnboardingActivity()) {
            viewModel.submitRequest.observe(
                viewLifecycleOwner,
                {
                    requireBaseActivityFromFragment().navViewModel.trackEvent(
                        AnalyticsEvents.EMAIL_ADDRESS_SUBMITTED,
                        BaseEvent(null, AnalyticsScreen.EMAIL_ADD_SUCCESS)
                    )
                    activityViewModel.launchRefresh()
                    navigateIfNotCurrent(R.id.opportunity_add_email_address_success_fragment)
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { requireBaseActivityFromFragment().showApiError(it, null) }
            )
        }
    }

    override fun onContentReady() {
        // Unlike the standalone observer, success here only tracks a simple event and advances
        // onboarding, with no refresh or navigation.
        viewModel.submitRequest.observe(
            viewLifecycleOwner,
            {
                requireBaseActivityFromFragment().navViewModel.trackSimpleEvent(
                    AnalyticsEvents.EMAIL_ADDRESS_SUBMITTED
                )
                onboardingViewModel.advance(requireOnboardingActivity())
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) }
        )

    }
}
