/*
 * Asks during onboarding, through a Yes/No grid, whether the user has a chronic condition. On
 * entry it marks AddCondition as the current onboarding step. Yes navigates to the conditions
 * screen. No logs an analytics event and calls submitNoConditions on this fragment's own
 * ConditionsViewModel, and the step is completed only when conditionsState then delivers a value.
 * The skip button completes the step directly and submits nothing.
 */
package com.zenrador.fismobile.fragment.conditions

import app.analytics.AnalyticsEvents
import app.analytics.DetailsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.view.GridSelectableView.SelectableValue
import com.tds.fismobile.R
import app.ui.conditions.ConditionsViewModel
import app.ui.conditions.submitNoConditions
import app.databinding.GridSelectableBinding4
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import java.util.Locale
import logging.logError
import app.onboarding2.BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.OnboardingStep

class ChronicConditionsSelectorFragment : BaseOnboardingFragment() {

    var binding: GridSelectableBinding4? = null

    /**
     * Koin scopes this to this fragment, so a new fragment instance starts with fresh submission
     * state.
     */
    val viewModel: ConditionsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            GridSelectableBinding4.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingViewModel.selectStep(OnboardingStep.AddCondition, requireOnboardingActivity())
        // Labels are upper-cased with Locale.US so that the device locale's casing rules cannot
        // change them; Yes carries true and No carries false.
        binding?.gridView?.let { gridView ->
            gridView.setElements(
                listOf(
                    SelectableValue(
                        getString(R.string.Yes).uppercase(Locale.US),
                        true
                    ),
                    SelectableValue(
                        getString(R.string.No).uppercase(Locale.US),
                        false
                    )
                )
            )
        }
        binding?.gridView?.let { gridView ->
            gridView.setOnItemSelectedListener { selectableValue ->
                if (selectableValue.additionalInfo == true) {
                    navigateIfNotCurrent(R.id.conditions_fragment)
                } else {
                    // The event is logged, with an empty details list, before the submission
                    // starts, so it is recorded whether or not the submission succeeds.
                    requireBaseActivityFromFragment().navViewModel.logEvent(
                        AnalyticsEvents.USER_CONDITIONS_EDITED,
                        DetailsParams(emptyList<Any>())
                    )
                    viewModel.submitNoConditions()
                }
            }
        }
        binding?.skipButton?.let { button ->
            button.setVisible(true)
            // Skip moves on to the next step without submitting.
            button.setOnClickListener { onboardingViewModel.completeStep(requireOnboardingActivity()) }
        }
        viewModel.conditionsState.observe(
            viewLifecycleOwner,
            {
                // Any value that conditionsState delivers completes the step, and the value itself
                // is never read.
                onboardingViewModel.completeStep(requireOnboardingActivity())
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { exception ->
                logError("Error submitting conditions: $exception")
                requireBaseActivityFromFragment().showApiError(exception)
            }
        )
    }
}
