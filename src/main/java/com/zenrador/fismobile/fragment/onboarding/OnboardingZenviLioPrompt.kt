/*
 * Asks whether the user wants to set up the medicine cabinet during onboarding. The prompt marks
 * the set-up step as current in the activity-shared onboarding view model and offers Yes and No
 * grid choices, each carrying a Boolean. Choosing Yes navigates into the medicine cabinet graph.
 * Choosing No asks a fragment-scoped button bar view model to reset the participant, and
 * onboarding advances only through that reset request's success callback. The skip button advances
 * onboarding directly, without a reset.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.databinding.OnboardingBinding
import errors.ApiErrorMessageFormatter
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.startup.Logger
import app.zenvilio.ButtonBarViewModel
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Onboarding Medicine Cabinet Prompt.
 *
 */
class OnboardingZenviLioPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    val viewModelLazy by sharedViewModel<OnboardingViewModel>()
    /**
     * Obtained through Koin's viewModel rather than sharedViewModel, so it belongs to this
     * fragment and its reset state is not shared with the other onboarding screens.
     */
    private val cabinetViewModelLazy by viewModel<ButtonBarViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<OnboardingBinding>(view)
        viewModelLazy.goToStep(
            OnboardingStep.SetUpMedicalCabinet,
            requireOnboardingActivity(),
        )
        // Labels are uppercased with Locale.US, so the text does not change with the device
        // locale, and additionalInfo is true for Yes and false for No.
        binding?.gridView?.elements = (
            listOf(
                GridSelectableView.SelectableValue(getString(R.string.Yes).uppercase(Locale.US), true),
                GridSelectableView.SelectableValue(getString(R.string.No).uppercase(Locale.US), false),
            )
        )
        binding?.gridView?.setOnItemSelectedListener { selectableValue ->
            val shouldSetup = selectableValue.additionalInfo as Boolean
            if (shouldSetup) {
                navigateIfNotCurrent(R.id.medicine_cabinet_graph)
            } else {
                cabinetViewModelLazy.resetParticipant()
            }
        }
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { viewModelLazy.advance(requireOnboardingActivity()) }
        }
        // Observed with the view lifecycle; on failure the handler only logs the formatted error
        // with a prefix and does not advance onboarding.
        cabinetViewModelLazy.resetRequest.observe(
            viewLifecycleOwner,
            { viewModelLazy.advance(requireOnboardingActivity()) },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { exception ->
                Logger.logMessage(
                    this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        exception,
                        null,
                        "Error during resetting participant data: ",
                        exception,
                    )
                )
            },
        )
    }

}
