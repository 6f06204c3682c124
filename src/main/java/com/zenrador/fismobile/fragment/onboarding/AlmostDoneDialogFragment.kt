/*
 * Shows the almost-done step of onboarding as a dialog that lets the user finish onboarding. The
 * view model comes from Koin's sharedViewModel, so it is scoped to the hosting activity and shared
 * with the other onboarding screens. When the view is created, the dialog records the current step
 * and wires both the skip view and the skip button to the same completion call. It then observes
 * the completion event: loading shows the activity spinner, success finishes the onboarding
 * activity, and an error hides the spinner and logs the exception.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ErrorMessages
import app.databinding.OnboardingSkipBinding2 as OnboardingSkipBinding
import app.dialog.BaseDialogFragment
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.startup.Logger
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlmostDoneDialogFragment : BaseDialogFragment() {

    val viewModelLazy by sharedViewModel<OnboardingViewModel>()
    /**
     * Set to null in onDestroyView so the dialog does not keep destroyed views, which is why
     * onViewCreated reaches it only through safe calls.
     */
    private var binding: OnboardingSkipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing the view model into the binding lets the layout's binding expressions read it.
        binding = OnboardingSkipBinding.inflate(inflater, container, false)
            .apply { viewModel = viewModelLazy }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.goToStep(OnboardingStep.AlmostDone, requireOnboardingActivity())
        binding?.skipView?.apply {
            setVisible(true)
            setOnClickListener {
                viewModelLazy.completeOnboarding()
            }
        }
        binding?.skipButton?.setOnClickListener { viewModelLazy.completeOnboarding() }

        // Tied to viewLifecycleOwner, so these callbacks stop once the dialog's view is destroyed.
        viewModelLazy.completionEvent.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onSuccess = {
                requireBaseActivityFromFragment()
                requireOnboardingActivity().finish()
            },
            onError = { exception ->
                requireBaseActivityFromFragment().hideSpinner()
                Logger.logMessage(this, ErrorMessages.withError("Error during completing onboarding: ", exception))
            },
        )
    }
}
