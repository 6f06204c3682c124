/*
 * Opens onboarding: it reads the step list that the onboarding activity received in its intent
 * extras, hands it to the activity-shared view model, and then opens the greeting dialog through
 * the base activity.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.onboarding2.GreetingFragment
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GreetingOnBoardingFragment : Fragment(R.layout.fragment_greeting_onboarding) {

    private val viewModelLazy by sharedViewModel<OnboardingViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the extras or the "steps" entry are missing, setSteps is skipped and the view model
        // keeps the steps it already had.
        requireOnboardingActivity().intent.extras?.let { bundle ->
            bundle.getParcelableArrayList<OnboardingStep>("steps")?.let { steps ->
                viewModelLazy.setSteps(steps)
            }
        }
        requireBaseActivityFromFragment().showDialog(GreetingFragment(), false)
    }

}
