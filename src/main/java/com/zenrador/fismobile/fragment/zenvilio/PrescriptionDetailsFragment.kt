/*
 * Shows the button bar for one prescription in the medicine cabinet flow, using a
 * ButtonBarViewModel scoped to medicine_cabinet_graph so other screens of that graph share it. The
 * layout reads the view model through data binding. The buttons pass their clicks to listener
 * objects with fixed codes. When deleteResponse succeeds, the screen logs the deletion and returns
 * to the medicine cabinet screen.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.base.ClickActionListener
import com.tds.fismobile.R
import app.databinding.ButtonBarBinding
import errors.ApiErrorMessageFormatter
import app.forms.hide
import app.forms.navigateIfNotCurrent
import extensions.observeState
import app.forms.requireBaseActivityFromFragment
import app.torrinia.PrescriptionDetailsClickListener
import app.startup.Logger
import app.zenvilio.ButtonBarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.onboarding2.BaseOnboardingFragment

class PrescriptionDetailsFragment : BaseOnboardingFragment() {
    val viewModel: ButtonBarViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)) })
    private var binding: ButtonBarBinding? = null
    override fun setupContent() {
        // Uses ?., so nothing is hidden if the binding is not set yet when the base class calls
        // this.
        binding?.okButton?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing the container with attachToRoot false gives the root its layout params from the
        // parent without attaching it; the fragment attaches it.
        return ButtonBarBinding.inflate(inflater, container, false).also {
            // Set before the binding is stored so that layout expressions can read the view model.
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel and ok share one listener type, told apart only by the codes 0 and 1.
        binding?.cancelButton?.setOnClickListener(PrescriptionDetailsClickListener(this, 0))
        binding?.nextButton?.setOnClickListener(ClickActionListener(23, this))
        binding?.okButton?.setOnClickListener(PrescriptionDetailsClickListener(this, 1))

        // On success it logs DELETE_PRESCRIPTION_SUBMITTED, then navigates unless
        // medicine_cabinet_fragment is already current. Only a loading callback is given, and
        // errors are formatted and logged.
        viewModel.deleteResponse.observeState(viewLifecycleOwner, {
            requireBaseActivityFromFragment().tracker.logEvent(AnalyticsEvents.DELETE_PRESCRIPTION_SUBMITTED)
            navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
        }, requireBaseActivityFromFragment()::showSpinner, onError = {
            Logger.logMessage(this, ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), it, null, "Error during removing prescription: ", it))
        })

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
