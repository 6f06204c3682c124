/*
 * Shows the confirm step for a chosen insurance carrier and submits it through an
 * InsuranceSearchViewModel that it shares with the carrier search screen. The view model is
 * resolved from the insurance carrier graph's back stack entry. A tap on the action button calls
 * confirmInsuranceProvider, and the result arrives on eventChannel. Two observers can handle that
 * result: the one in onViewCreated, registered only outside the onboarding activity, opens the
 * success screen, and the one in onContentReady advances onboarding.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import analytics.InsuranceEvent
import app.databinding.OnboardingBinding2
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.insurance.search.InsuranceSearchViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.onboarding2.BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.onboarding.OnboardingStep
import com.tds.fismobile.R

class ConfirmInsuranceProviderFragment : BaseOnboardingFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so calls made
     * while no view exists do nothing.
     */
    private var binding: OnboardingBinding2? = null

    // Scoped to the insurance carrier navigation graph
    val insuranceViewModel: InsuranceSearchViewModel by viewModel(
        owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.insurance_carrier_graph)) }
    )
    /**
     * Resolved with Koin's sharedViewModel, so the refresh launched after a confirmation reaches
     * the instance shared across the host activity.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun setupContent() {
        viewModel.goToStep(OnboardingStep.AttachInsuranceCarrier, requireOnboardingActivity())
        binding?.titleLayout?.title = getString(R.string.onboarding_insurance_plan_title)
        // The skip button is shown so the user can go on without confirming a carrier; see notYet.
        binding?.skipButton.let {
          with(it) {
            this?.setVisible(true)
            this?.setOnClickListener { notYet() }
          }
        }
        binding?.actionButton?.text = getString(R.string.submit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it, and onboardingItem points layout expressions at the insurance view model.
        val binding = OnboardingBinding2
            .inflate(
                inflater,
                container,
                false
            )
            .apply { onboardingItem = insuranceViewModel }

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no view references once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isOnboardingActivity()) {
            // On success this refreshes notifications, tracks the confirmation with the selected
            // carrier's names (either may be null when no carrier is selected) and opens the
            // success screen unless it is already current. The spinner runs from loading to
            // finish, and failures show the API error.
            insuranceViewModel.eventChannel.observe(
                viewLifecycleOwner,
                onSuccess = {

                    notificationCenterViewModel.launchRefresh()

                    requireBaseActivityFromFragment().analyticsTracker.trackEvent(
                        AnalyticsEvents.INSURANCE_PLAN_CONFIRMED,
                        InsuranceEvent(
                            insuranceViewModel.selectedCarrier.get()?.carrierName,
                            insuranceViewModel.selectedCarrier.get()?.displayName
                        )
                    )
                    navigateIfNotCurrent(R.id.insurance_provider_success_fragment)
                },
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onFinished = requireBaseActivityFromFragment()::hideSpinner,
                onError = {
                    requireBaseActivityFromFragment().showApiError(it)
                }
            )
        }

        // Registered in both modes; which observer reacts to the result depends on the host
        // activity and on onContentReady.
        binding?.actionButton?.setOnClickListener {
            insuranceViewModel.confirmInsuranceProvider()
        }
    }

    override fun onContentReady() {
        // On success the onboarding flow moves to its next step rather than to the success screen.
        insuranceViewModel.eventChannel.observe(
            viewLifecycleOwner,
            onSuccess = {
                viewModel.advance(requireOnboardingActivity())
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                requireBaseActivityFromFragment().showApiError(it)
            }
        )
    }

    /** "Not yet": leaves the insurance carrier for later and goes on with the next onboarding step. */
    private fun notYet() = onboardingViewModel.advance(requireOnboardingActivity())
}
