/*
 * Fills a recycler with opportunities from an activity-scoped view model and keeps the count,
 * score text and help callbacks in step with it. `onViewCreated` first sets up spacing and the
 * adapter. It then starts collecting `opportunityFlow` through `SummaryCollector` and observes the
 * notification count, list-loading and navigation events. Only after that does it call
 * `launchRefresh`. All view access goes through the nullable binding, so updates arriving after
 * the view is destroyed are dropped.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ui.opportunity.OpportunityAdapter
import app.analytics.AnalyticsEvents
import app.analytics.RangeEvent
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.tds.fismobile.R
import app.databinding.RecyclerSectionBinding2
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import errors.ApiErrorMessageFormatter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import app.forms.SpacingDecoration
import app.forms.handleCommand as handleNavCommand
import app.forms.hide
import app.forms.requireBaseActivityFromFragment

class OpportunitiesFragment : Fragment() {

    /**
     * Exposed as a plain field so `SummaryCollector` can reach it. It is null outside the view
     * lifecycle.
     */
    @JvmField var binding: RecyclerSectionBinding2? = null

    // View model shared with the hosting activity
    private val viewModel: NotificationCenterViewModel by lazy {
        // Activity scope lets this view model outlive the fragment's view. It is looked up lazily
        // on first use.
        getSharedViewModel<NotificationCenterViewModel>()
    }

    /** The subtitle row holding the opportunities count; null once the view is destroyed. */
    fun getHeaderView(): View? = binding?.root?.findViewById(R.id.opportunities_number_container)

    /**
     * Looks up the same id as `getHeaderView`, typed as `TextView`. Returns null once the binding
     * is gone.
     */
    private fun getNumberTextView(): TextView? {
        return binding?.root?.findViewById(R.id.opportunities_number_container)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return RecyclerSectionBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {
            val margin = this@OpportunitiesFragment.resources.getDimensionPixelSize(R.dimen.margin)
            val decoration =
                SpacingDecoration(margin, 0, 0, 0)
            // Margin goes in the first slot of `SpacingDecoration`; the other three slots are
            // zero.
            addItemDecoration(decoration)
        }

        val radius = resources.getDimensionPixelSize(R.dimen.card_corner_radius)
        // The adapter receives the view model and the card corner radius.
        binding?.recyclerView?.adapter = OpportunityAdapter(viewModel, radius, requireContext())
        // Tied to the view lifecycle: collection pauses below CREATED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.opportunityFlow.collect(SummaryCollector(this@OpportunitiesFragment))
        }
        // A null value sets null text on the count view.
        viewModel.notificationData.observe(viewLifecycleOwner) { data ->
            getNumberTextView()?.text = data?.toString()
        }


        // While the list loads, the activity spinner shows and the container, list and count are
        // hidden. Errors are formatted and logged.
        viewModel.messageListEvent.observe(
            viewLifecycleOwner,
         onLoading = {
             this.requireBaseActivityFromFragment().showSpinner()
             binding?.containerLayout?.hide()
            binding?.recyclerView?.hide()
             getNumberTextView()?.hide()
         },
         onFinished = this.requireBaseActivityFromFragment()::hideSpinner,
         onError = { error ->
             Logger.logMessage(this, ApiErrorMessageFormatter.format(this.requireBaseActivityFromFragment(), error, null, "Error loading opportunities: ", error))
         })

        // Null commands are ignored; the others go to the shared navigation handler.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            onSuccess = { navCommand -> navCommand?.let {handleNavCommand(it)} },
            onLoading =  this.requireBaseActivityFromFragment()::showSpinner,
            onFinished = this.requireBaseActivityFromFragment()::hideSpinner
        )

        // Runs after every observer and the collector are registered, so the loading, error and
        // data results of this refresh reach them.
        viewModel.launchRefresh()
    }

    // Updates the score text, help callbacks and analytics for each emitted summary
    class SummaryCollector(private val fragment: OpportunitiesFragment) :
        FlowCollector<OpportunitySummary?> {
        /**
         * A null summary passes null score and count on to the text, loggers and analytics.
         */
        override suspend fun emit(value: OpportunitySummary?) {
            fragment.apply {

                binding?.root?.findViewById<TextView>(R.id.help_opportunities_tv_with_score)?.text =
                    String.format(
                        getString(R.string.opportunities_info_two),
                        value?.score

                    )
                // Each emission replaces both handlers, so expanding or collapsing help always
                // logs the latest summary.
                binding?.titledLayout?.apply {
                    onHelpExpanded = OpportunitySummaryLogger(fragment, value)
                    onHelpCollapsed = OpportunityScoreLogger(fragment, value)

                }

                // One `OPPORTUNITIES` event is logged for every emitted summary, including null
                // ones.
                fragment.requireBaseActivityFromFragment().getNavViewModel()
                    .logEvent(
                        AnalyticsEvents.OPPORTUNITIES, RangeEvent(
                            value?.count, value?.score,
                            "Opportunities", 0
                        )
                    )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
