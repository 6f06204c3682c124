/*
 * Provides a base for onboarding fragments that share one OnboardingViewModel with their activity.
 * When hosted by ActivityOnboarding, onViewCreated wires the view model's completion event to the
 * activity's spinner and finish, then calls setupContent and onContentReady for subclasses.
 * navigateToOnboardingPage chooses between a direct destination and the view model's next step.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.account.ErrorMessages
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.startup.Logger
import app.onboarding.OnboardingViewModel
import com.zenrador.fismobile.activity.ActivityOnboarding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BaseOnboardingFragment : Fragment() {

    /**
     * Koin resolves this lazily from the activity scope, so fragments in one activity get the same
     * instance; onboardingViewModel, viewModel and getViewModel all read it.
     */
    @JvmField
    val viewModelLazy = sharedViewModel<OnboardingViewModel>()

    val onboardingViewModel: OnboardingViewModel
        get() = viewModelLazy.value

    // Subclasses may declare a viewModel of their own; theirs then wins over this one.
    val BaseOnboardingFragment.viewModel: OnboardingViewModel
        get() = viewModelLazy.value

    fun isOnboardingActivity() = activity is ActivityOnboarding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isOnboardingActivity()) {
            // The bound reference on onLoading fetches the activity once, when observe is called.
            viewModel.completionEvent.observe(viewLifecycleOwner,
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
            // These hooks run in this order and only in ActivityOnboarding.
            setupContent()
            onContentReady()
        }
    }

    fun getViewModel(): OnboardingViewModel = viewModelLazy.value

    /**
     * Opens the given onboarding destination, or with none moves on to the next onboarding step.
     */
    fun navigateToOnboardingPage(destinationId: Int?, args: Bundle?, activity: ActivityOnboarding) {
        if (destinationId == null) onboardingViewModel.advance(activity) else activity.navigateIfNotCurrent(destinationId, args)
    }

    open fun onContentReady() {

    }

    open fun setupContent() {

    }
}
