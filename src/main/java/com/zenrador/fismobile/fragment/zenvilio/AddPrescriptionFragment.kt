/*
 * Shows a prescription confirmation form whose view model is scoped to the back stack entry of the
 * medicine cabinet navigation graph. Confirm is handled by a click listener and cancel pops the
 * back stack. Results arrive through the view model's participants stream. On success it stores
 * the participant, logs an analytics event, refreshes notification center data and moves to the
 * medicine cabinet screen. While loading it shows the spinner, and on error it hides the spinner
 * and logs a formatted message.
 */
package com.zenrador.fismobile.fragment.zenvilio

import app.analytics.AnalyticsEvents
import app.analytics.TransactionParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.databinding.ConfirmationBinding
import errors.ApiErrorMessageFormatter
import app.forms.navigateIfNotCurrent
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import app.zenvilio.ButtonBarViewModel
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class AddPrescriptionFragment : Fragment() {

    // Shared with the other screens of the medicine cabinet navigation graph
    val viewModel: ButtonBarViewModel by viewModel(
        owner = { ViewModelOwner.from(
            findNavController()
                .getBackStackEntry(R.id.medicine_cabinet_graph)
        ) }
    )

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the refresh started here runs on
     * the instance other fragments of that activity see.
     */
    private val zenviLioViewModel: NotificationCenterViewModel by sharedViewModel()

    /**
     * Nullable because the view hierarchy must not outlive the view; it is set in onCreateView and
     * cleared in onDestroyView, hence the safe calls on it.
     */
    private var binding: ConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // layout reads the form through the calculator variable.
        return ConfirmationBinding.inflate(inflater, container, false).also {
            it.calculator = viewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The fragment instance can stay in the back stack after its view is destroyed, so
        // dropping the reference lets those views be collected.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request result arrives through the participants observer below, not through this
        // click, which adds or saves the changes as the form's mode says.
        binding?.confirmButton?.setOnClickListener(base.ClickActionListener(24, this))

        binding?.cancelButton?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to viewLifecycleOwner so callbacks stop with the view and each new view registers a
        // fresh observer.
        viewModel.participants.observe(viewLifecycleOwner, { participant ->
            viewModel.selectedParticipant.set(participant)
            // Values are read from the form when the result arrives, so the event reflects the
            // form at that moment; the NDC is null when no drug data is set.
            requireBaseActivityFromFragment().analytics.logEvent(
                AnalyticsEvents.PRESCRIPTION_ADDED,
                TransactionParams(
                    viewModel.form.fillForAmount.get(),
                    viewModel.form.drugData.get()?.ndc,
                    viewModel.form.medicineData.get()
                )
            )

            zenviLioViewModel.launchRefresh()
            navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
        }, requireBaseActivityFromFragment()::showSpinner, onError = { error ->
            val activity = requireBaseActivityFromFragment()
            activity.hideSpinner()
            Logger.logMessage(
                this,
                ApiErrorMessageFormatter.formatMessage(
                    activity, error, null, "Error during adding a prescription: ", error
                )
            )
        })
    }

    private fun nextStep() {
        viewModel.addPrescription()
    }

    companion object
}
