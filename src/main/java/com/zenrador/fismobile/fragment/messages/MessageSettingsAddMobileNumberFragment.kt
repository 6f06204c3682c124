/*
 * Shows a phone-number entry screen bound to its own view model, turns two footer labels into
 * links to the terms and privacy screens, and reacts to two request streams from that view model.
 * A successful registration asks the activity-scoped notification center view model to refresh and
 * then goes up one screen. A successful enrollment pops back to the message settings screen. While
 * either request runs, the host activity's spinner is shown and hidden; on failure a toast and the
 * activity's API error display are used.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.databinding.PhoneNumberBinding
import app.forms.linkifyText as linkify
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.requireBaseActivity
import app.messagesettings.MessageSettingsAddNumberViewModel
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.showToast
import app.forms.requireBaseActivityFromFragment

class MessageSettingsAddMobileNumberFragment : Fragment() {
  /**
   * Set only while the view exists, so every later use goes through a safe call.
   */
  private var binding: PhoneNumberBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return PhoneNumberBinding.inflate(
      inflater,
      container,
      false
    ).apply {
      phoneNumberModel = viewModel
      // Lets LiveData referenced in the layout update the views and stop doing so when the view is
      // destroyed.
      lifecycleOwner = viewLifecycleOwner
      this@MessageSettingsAddMobileNumberFragment.binding = this

    }.root
  }

  override fun onDestroyView() {
    // Dropping the binding keeps the fragment from holding destroyed views while it sits on the
    // back stack.
    binding = null
    super.onDestroyView()
  }

  /**
   * Created lazily, so it exists by the time the binding first reads it during inflation.
   */
  private val viewModel: MessageSettingsAddNumberViewModel by viewModel()
  /**
   * Scoped to the activity, so the refresh reaches the same instance other screens observe.
   */
  private val enrollmentViewModel: NotificationCenterViewModel by sharedViewModel()
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.footerText?.apply {
      // make the terms and conditions link clickable
      linkify(getString(R.string.add_number_terms_and_conditions_link), false) {
        navigateIfNotCurrent(R.id.terms_and_conditions_fragment)
      }
    }
    binding?.label?.apply {
      // make the privacy policy link clickable
      linkify(getString(R.string.add_number_privacy_policy_link), false) {
        navigateIfNotCurrent(R.id.privacy_and_security_fragment)
      }
    }
    // Tied to the view lifecycle, so callbacks stop after onDestroyView; the bound references to
    // showSpinner and hideSpinner capture the activity once, when observe is called.
    viewModel.registerRequest.observe(
      viewLifecycleOwner,
      onSuccess = {
        enrollmentViewModel.launchRefresh()
        navigateUp()
      },
      onLoading = requireBaseActivityFromFragment()::showSpinner,
      onFinished = requireBaseActivityFromFragment()::hideSpinner,
      onError = {
        showToast("Error registering new phone: $it")
        requireBaseActivityFromFragment().showApiError(it, null)
      }
    )
    viewModel.enrollmentRequest.observe(viewLifecycleOwner, onSuccess = {
      popBackStackTo(R.id.message_settings_fragment, this, false)
    }, onLoading = requireBaseActivityFromFragment()::showSpinner,
      onFinished = requireBaseActivityFromFragment()::hideSpinner,
      onError = {
      showToast("Error registering new Enrollment: $it")
      requireBaseActivityFromFragment().showApiError(it, null)
    })


  }
}
