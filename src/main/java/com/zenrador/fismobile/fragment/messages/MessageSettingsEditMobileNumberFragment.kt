/*
 * Shows one mobile number, its status and footer text, with a button to remove it, taking its data
 * from one of two sources chosen by SmartHsaApplication.debugEnabled. When it is set, the values
 * come from the navigation arguments' enrollment and campaign. When it is not, they come from the
 * first phone in the contact options of a view model shared across the message settings graph.
 * Each branch installs its own button listener. Both branches then watch enrollSignal to leave the
 * screen on success and to drive the spinner and error display.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.messages.settings.EnrollmentArgs
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.tds.fismobile.R
import app.databinding.ButtonLabelsBinding
import app.forms.navigateUp
import app.forms.requireBaseActivity
import app.profile.coroutines.NotificationSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import util.maskNumber
import util.showToast
import app.forms.requireBaseActivityFromFragment

class MessageSettingsEditMobileNumberFragment :
    Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

    // shared with the other screens of the message settings navigation graph
    val viewModel: NotificationSettingsViewModel by sharedViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.message_settings_graph)) })

    /**
     * Navigation arguments despite the name; read only in the debug branch.
     */
    val sharedViewModel: EnrollmentArgs by navArgs()
    /**
     * Fills both placeholders of the footer text when the data comes from contact options.
     */
    private val shortCodeNumber = "55555"

    /**
     * Suppresses lint's format-argument check on the two-argument getString calls for
     * edit_number_info.
     */
    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view already inflated from the constructor's layout; the binding is kept only
        // in this method and in the observer lambda that captures it.
        val binding = DataBindingUtil.bind<ButtonLabelsBinding>(view)

        if (SmartHsaApplication.debugEnabled) {

            // Keeps the last two characters, e.g. "5551234" becomes "34", and is null when there
            // is no enrollment or phone number.
            val smsCode = sharedViewModel.enrollment?.phoneNumber?.takeLast(2)

            binding?.titleView?.text = smsCode.maskNumber()
            binding?.subtitleView?.text = sharedViewModel.enrollment?.status
            binding?.footerView?.text = activity?.getString(
                R.string.edit_number_info, sharedViewModel.campaign?.phoneNumber, sharedViewModel.campaign?.phoneNumber
            ).toString()

            // With the SMS campaign the button deletes the enrollment of the arguments.
            binding?.button?.setOnClickListener(app.base.ClickActionListener(24, this))


        } else {

            // Runs on every emission and reassigns the views and listener each time; a null result
            // or an empty phone list leaves them unchanged.
            viewModel.contactOptions.result.observe(viewLifecycleOwner) { contactOptions ->

                val phone: MobilePhone? = contactOptions?.phones?.firstOrNull()

                phone?.let {

                    binding?.titleView?.text = it.number.maskNumber()

                    binding?.subtitleView?.setText(
                        when (it.status) {
                            MobilePhoneStatus.UNREGISTERED -> R.string.message_settings_mobile_number_unregistered
                            MobilePhoneStatus.REGISTERED -> R.string.message_settings_mobile_number_registered
                            MobilePhoneStatus.PENDING -> R.string.message_settings_mobile_number_pending
                        }
                    )

                    // Without the SMS campaign the button deletes the phone read from
                    // contactOptions.
                    binding?.button?.setOnClickListener(app.account.ClickListener(this, 14, it))

                    binding?.footerView?.text = activity?.getString(
                        R.string.edit_number_info, shortCodeNumber, shortCodeNumber
                    ).toString()

                }

            }
        }

        // Registered in both branches, so success from either path navigates up and shares the
        // same spinner and error handling.
        viewModel.enrollSignal.observe(viewLifecycleOwner,
            onSuccess = {
                navigateUp()
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                showToast("Error deleting mobile number: $it")
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
