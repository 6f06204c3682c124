/*
 * Runs the onboarding requests on the view model's scope. One saves the completed flag on the
 * participant. The other works out which steps remain from the loaded participant, publishes them
 * on stepsLiveData and copies them into pendingSteps.
 */
@file:JvmName("OnboardingJobs")

package app.onboarding

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * Marks onboarding as completed for the participant; completionEvent reports the outcome.
 */
fun completeOnboarding(viewModel: OnboardingViewModel) {
    viewModel.completionEvent.launch(viewModel.viewModelScope) {
        viewModel.participantProvider.updateParticipant(DrugParticipant(onboardingCompleted = true))
        Unit
    }
}

/**
 * Loads the participant and keeps the steps it has not done yet, with AlmostDone last. A
 * participant that completed onboarding has none left.
 */
fun loadRemainingSteps(viewModel: OnboardingViewModel) {
    viewModel.stepsLiveData.launch(viewModel.viewModelScope) {
        val participant = viewModel.participantProvider.getParticipant()
        // A completed participant gets an empty list. Otherwise each step stays while its data is
        // missing; for example, no insurance keeps AttachInsuranceCarrier. AlmostDone is filtered
        // out and then appended, so it appears exactly once and last.
        val steps = if (participant.isOnboardingCompleted == true) emptyList() else OnboardingStep.values().filter { step ->
            when (step) {
                OnboardingStep.AttachInsuranceCarrier -> participant.insuranceInformation == null
                OnboardingStep.SetUpMedicalCabinet -> participant.prescriptions.isNullOrEmpty()
                OnboardingStep.AddCondition -> participant.isGalriDexUsed != true
                OnboardingStep.EnableLocationTracking -> participant.isLocationTrackingEnabled != true
                OnboardingStep.AlmostDone -> false
                else -> true
            }
        } + OnboardingStep.AlmostDone
        viewModel.pendingSteps.clear()
        viewModel.pendingSteps.addAll(steps)
        // finished is set only after pendingSteps holds the new steps.
        viewModel.finished = true
        steps
    }
}
