/*
 * Shows the onboarding greeting as a dialog whose layout binds the shared OnboardingViewModel. Its
 * buttons move the onboarding activity either to the next step or to step 1, back press closes the
 * whole activity, and it mirrors BaseOnboardingFragment's completion handling: spinner while
 * loading, finish on success, hide spinner and log on error.
 */
package app.onboarding2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ErrorMessages
import app.databinding.SkipButtonBinding
import app.dialog.BaseDialogFragment
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.startup.Logger
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GreetingFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView, cleared in onDestroyView; button setup uses safe calls against it.
     */
    @JvmField
    var greetingBinding: SkipButtonBinding? = null

    @JvmField
    val viewModelLazy = sharedViewModel<OnboardingViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Pressing back finishes the host activity rather than just dismissing this dialog.
        return object : Dialog(requireBaseActivityFromFragment(),theme) {
            override fun onBackPressed() {
                requireBaseActivityFromFragment().finish()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SkipButtonBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions the same view model instance the activity's other
        // fragments use.
        binding.viewModel = viewModelLazy.value
        greetingBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        greetingBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on every view creation, before any listener or observer is attached.
        viewModelLazy.value.currentStep = null
        greetingBinding?.skipButton?.apply {
            setVisible(true)
            // Skip jumps to step 1, while the action button below advances one step.
            setOnClickListener { requireOnboardingActivity().goToCustomStep(1) }
        }
        greetingBinding?.actionButton?.setOnClickListener {
            requireOnboardingActivity().goToNextStep()
        }
        viewModelLazy.value.completionEvent.observe(viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onSuccess = {
                requireBaseActivityFromFragment()
                requireOnboardingActivity().finish()
            },
            onError = {
                requireBaseActivityFromFragment().hideSpinner()
                Logger.logMessage(this, ErrorMessages.withError("Error during completing onboarding: ", it))
            }
        )
    }

    companion object{
        const val defaultFlag = 0

    }
}
