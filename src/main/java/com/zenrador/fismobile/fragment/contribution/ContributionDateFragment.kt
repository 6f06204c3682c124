/*
 * Lets the user pick a contribution date within the make-contribution flow and writes the choice
 * into a view model shared by that flow. The view model is resolved lazily through
 * ContributionViewModelProvider and scoped to the back stack entry that NavControllerProvider
 * returns. onViewCreated uses the stored date bounds, any date already chosen and the selected
 * contribution year to set up the picker. A selection stores the date, logs an analytics event and
 * returns to the previous screen.
 */
package com.zenrador.fismobile.fragment.contribution

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.threeten.bp.LocalDate
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.tds.fismobile.R
import app.databinding.DatePickerBinding
import ranges.DateRange
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment

class ContributionDateFragment : Fragment() {

    private var binding: DatePickerBinding? = null
    /**
     * Every screen whose provider yields the same graph back stack entry gets the same view model,
     * so the date chosen here can be read by the other screens in the flow.
     */
    private val viewModel by lazy(ContributionViewModelProvider(this, NavControllerProvider(this)))

    /**
     * Inflates the layout and keeps the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DatePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clears the binding reference when the view is destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Fills the delay hint and the date picker with the stored date and the valid range for the
     * selected contribution year. A picked date is stored before navigating back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.labelView?.run {
            // Missing bounds count as a zero delay, which hides the hint; a delay of 3 shows the
            // hint with 3 in its text.
            val daysDelay = viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: 0
            isVisible = daysDelay > 0
            text = getString(R.string.contributions_make_calendar_dates_hint, daysDelay)
        }

        // A date chosen earlier is preselected, so reopening the picker shows it.
        viewModel.makeContribution.contributionDate.get()?.let {
            binding?.datePicker?.selectedDate = it
        }

        // The allowed range follows the chosen year. For any other year value the picker's range
        // is left as it is.
        when (viewModel.makeContribution.contributionYear) {
            PendingContributionYearEnumeration.CURRENT_YEAR -> {
                val currentYearRange = viewModel.dateBounds?.currentYearRange
                    ?: DateRange(LocalDate.now(), LocalDate.now())
                binding?.datePicker?.run {
                    activeDateRange = currentYearRange
                }
            }
            PendingContributionYearEnumeration.PREVIOUS_YEAR -> {
                val previousYearRange = viewModel.dateBounds?.prevYearRange
                    ?: DateRange(LocalDate.now(), LocalDate.now())
                binding?.datePicker?.run {
                    activeDateRange = previousYearRange
                }
            }
            else -> {}
        }
        // Weekends stay selectable.
        binding?.datePicker?.disableWeekends = false
        // The date is stored before the back navigation, so the previous screen finds it in the
        // shared view model.
        binding?.datePicker?.onDateSelection = { selectedDate ->
            viewModel.makeContribution.contributionDate.set(selectedDate)
            requireBaseActivityFromFragment().analyticsTracker.logEvent(AnalyticsEvents.DATE_SELECTED)
            requireBaseActivityFromFragment().onBackPressed()
        }
    }
}
