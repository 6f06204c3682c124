/*
 * Shows a review screen for a contribution whose data is held in a view model shared across the
 * contribution flow. Submission is gated by a confirmation checkbox that enables the action
 * button. A button tap calls submitContribution, and the observed contributionState drives the
 * result: a spinner while loading, and on success an analytics event, a notification refresh and
 * navigation to the confirmation screen. On failure it shows the API error and logs it.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.ContributionEvent
import app.contribution.ContributionsViewModel
import app.databinding.DetailsRowsBinding
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import tracking.propertiesOf
import com.tds.fismobile.R

class ContributionPreviewFragment : Fragment() {

    @JvmField
    var binding: DetailsRowsBinding? = null
    // Shared with the other screens of the make-contribution navigation graph
    val viewModel: ContributionsViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.make_contribution_graph)) })
    private val notificationViewModel: NotificationCenterViewModel by sharedViewModel()

    companion object {
        const val initialValue: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DetailsRowsBinding.inflate(inflater, container, false).apply {
            details = viewModel
        }
        // The binding was assigned on the line above, so this check only unwraps the nullable
        // field.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // The view is gone but the fragment may live on, so dropping the binding avoids holding
        // stale views; later callbacks reach it only through safe calls.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener fires only on later changes, which is why the button's starting state is
        // set separately below.
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.actionButton?.isEnabled = isChecked
        }

        binding?.checkBox?.run {
            // With no dateBounds loaded, the message shows 0 days of delay.
            text = getString(
                R.string.contributions_make_understand_responsibility,
                viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: 0
            )
        }

        binding?.actionButton?.run {
            // Copies the current checkbox state, so a restored checked box leaves the button
            // enabled.
            isEnabled = binding?.checkBox?.isChecked ?: false
        }

        binding?.actionButton?.setOnClickListener {
            viewModel.submitContribution()
        }

        // Each submission result is dispatched to exactly one of these callbacks, with the spinner
        // shown on loading and hidden on finish.
        viewModel.contributionState.observe(viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = {
                val tracker = requireBaseActivityFromFragment().navViewModel
                val event = ContributionEvent(
                    selected = viewModel.opportunityInitiated,
                    contributionYear = viewModel.makeContribution.contributionYear.toString(),
                    contributionType = viewModel.makeContribution.account.get()?.flexAccountId,
                    minimumAmount = viewModel.makeContribution.account.get()?.balance,
                    maximumAmount = viewModel.makeContribution.account.get()?.hsaSummary?.totalPriorContributions,
                    annualLimit = viewModel.makeContribution.account.get()?.hsaSummary?.totalAvailableToSpend,
                    catchUpAmount = viewModel.makeContribution.contributionAmount.getValue()
                )
                tracker.trackEvent(
                    event,
                    AnalyticsEvents.HSA_CONTRIBUTION_SUBMITTED,
                    propertiesOf(
                        mapOf(
                            "Opportunity initiated" to event.selected.toString(),
                            "Contribution year" to event.contributionYear,
                            "Account ID" to event.contributionType,
                            "Account Balance" to event.minimumAmount.toString(),
                            "Prior contribution total" to event.maximumAmount.toString(),
                            "Contribution max" to event.annualLimit.toString(),
                            "Current contribution amount" to event.catchUpAmount.toString()
                        )
                    )
                )
                notificationViewModel.launchRefresh()
                requireMainActivityFromFragment().navigateIfNotCurrent(R.id.contribution_confirmation_fragment)
            },
            onError = { error ->
                requireMainActivityFromFragment().showApiError(error)
                Logger.logMessage(this, "Error during submit contribution: $error")
            },
        )
    }
}
