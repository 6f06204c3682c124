/*
 * Offers a location-tracking choice, either during onboarding or from inside the app, and sends
 * that choice to the participant view model. Three checkboxes are kept mutually exclusive and
 * pre-checked from the location provider's feature flag. The next button submits whether the first
 * or third box is checked. The update's outcome comes back through the participants observation:
 * inside the onboarding activity a success completes the step, and elsewhere it refreshes the main
 * view model and navigates home. The skip button completes the step without sending any update.
 */
package com.zenrador.fismobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tds.fismobile.R
import app.databinding.OnboardingBinding4 as OnboardingBinding
import errors.formatApiError
import service.LocationProvider
import logging.logError
import app.notificationcenter.NotificationCenterViewModel as MainViewModel
import app.onboarding2.BaseOnboardingFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.OnboardingStep
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.forms.show
import app.viewmodel.ParticipantViewModel

class FindLocationFragment : BaseOnboardingFragment() {

  /**
   * The binding is nullable because it exists only between onCreateView and onDestroyView. Every
   * access uses safe calls, so a callback that runs after the view is gone does nothing.
   */
  var binding: OnboardingBinding? = null
  private val sharedViewModel by viewModel<ParticipantViewModel>()
  private val locationTracker by inject<LocationProvider>()
  private val mainViewModel by sharedViewModel<MainViewModel>()

  override fun setupContent() {
    onboardingViewModel.logOnboardingStepStarted(
      OnboardingStep.EnableLocationTracking,
      requireOnboardingActivity()
    )
    binding?.messageView?.setVisibleOrGone(false)
    binding?.titledLayout?.run {
      setSubtitle(getString(R.string.onboarding_find_your_location_subtitle))
    }
    // Skipping completes the step directly, so the tracking flag is never sent.
    binding?.skipButton?.run {
      setVisible(true)
      setOnClickListener {
        onboardingViewModel.completeStep(requireOnboardingActivity())
      }
    }
    binding?.nextButton?.setText(getString(R.string.submit))
  }

  /**
   * Only the first and third boxes count as opting in, while the second means opting out. For
   * example, with only the second box checked this returns false.
   */
  fun isAnyOptionChecked(): Boolean {
    return binding?.firstCheckBox?.isChecked == true ||
        binding?.thirdCheckBox?.isChecked == true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OnboardingBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // The binding is dropped so the destroyed view hierarchy is no longer referenced by the
    // fragment.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Outside the onboarding activity there is no step to complete, so a successful update
    // refreshes the main view model and leaves for the home screen instead.
    if (!isOnboardingActivity()) {
      sharedViewModel.participants.observe(
        viewLifecycleOwner,
        onSuccess = {
          mainViewModel.launchRefresh()
          navigateIfNotCurrent(R.id.home_fragment)
        },
        onLoading = requireBaseActivityFromFragment()::showSpinner,
        onFinished = requireBaseActivityFromFragment()::hideSpinner,
        onError = {
          logError(
            formatApiError(
              requireBaseActivityFromFragment(),
              it,
              null,
              "Error during updating participant with tracking location flag: ",
              it
            )
          )
        }
      )
    }

    binding?.frameLayout?.show()

    // When the feature is on, tracking starts immediately and the first box is pre-checked;
    // otherwise the second box is pre-checked.
    val locationTrackerEnabled = locationTracker.isFeatureEnabled
    if (locationTrackerEnabled) {
      locationTracker.startTracking()
    }
    binding?.firstCheckBox?.isChecked = locationTrackerEnabled
    binding?.secondCheckBox?.isChecked = !locationTrackerEnabled
    // A click clears the other two boxes, and the clicked box keeps whatever state the click gave
    // it. Clicking an already checked box therefore leaves all three unchecked, which submits
    // false.
    listOfNotNull(
      binding?.firstCheckBox,
      binding?.thirdCheckBox,
      binding?.secondCheckBox
    )
      .forEach { checkBox ->
        checkBox.setOnClickListener {
          // only one option stays checked at a time
          listOfNotNull(binding?.firstCheckBox, binding?.thirdCheckBox, binding?.secondCheckBox)
            .filter { other -> other != checkBox }
            .forEach { other -> other.isChecked = false }
        }
      }
    binding?.nextButton?.setOnClickListener {
      sharedViewModel.updateLocationTracking(isAnyOptionChecked())
    }
  }

  /**
   * Inside onboarding, a successful update completes the step. Errors are only logged, with no
   * navigation.
   */
  override fun onContentReady() {
    sharedViewModel.participants.observe(
      viewLifecycleOwner,
      onSuccess = { onboardingViewModel.completeStep(requireOnboardingActivity()) },
      onLoading = requireBaseActivityFromFragment()::showSpinner,
      onFinished = requireBaseActivityFromFragment()::hideSpinner,
      onError = {
        logError(
          formatApiError(
            requireBaseActivityFromFragment(),
            it,
            null,
            "Error during updating participant with tracking location flag: ",
            it
          )
        )
      }
    )
  }
}
