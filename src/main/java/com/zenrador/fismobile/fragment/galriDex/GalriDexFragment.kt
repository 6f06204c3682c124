/*
 * Shows the funding calculator's cost and balance chart, with one expandable, checkable row for
 * the participant and one for each dependent, each row listing its matched conditions. Rows are
 * rebuilt whenever the calculator view model's funding data loads successfully. Each load and each
 * checkbox change goes through updateChart, which sums the view model's estimates and passes them
 * to the chart. The calculator view model is shared with the other screens of the calculator
 * navigation graph, and checkbox changes reach it through onDependentCheckedChanged. Expanded rows
 * are remembered in a fragment field, so a rebuild reopens them.
 */
package com.zenrador.fismobile.fragment.galriDex

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.trackEvent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.tds.fismobile.R
import app.databinding.GalriDexBinding
import app.account.display.ProfileFormatter
import errors.formatReadable
import app.forms.requireBaseActivityFromFragment
import app.galridex.FundingCalcInitData
import app.galridex.FundingCalcViewModel
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.profile.coroutines.ProfileViewModel
import app.funding.ui.DependentItemView
import java.util.LinkedList

class GalriDexFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access is null-safe and
     * does nothing while the view is gone.
     */
    private var binding: GalriDexBinding? = null
    /**
     * Scoped to the back-stack entry of the funding calculator graph, so every screen in that
     * graph shares one instance; resolving it needs the nav controller and throws if that graph is
     * not on the back stack.
     */
    private val parentViewModel: FundingCalcViewModel by sharedViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.funding_calculator_graph)) })
    /** The activity's profile view model, loaded on first use. */
    @JvmField
    val activityViewModelLazy: Lazy<ProfileViewModel> = sharedViewModel()
    private val profileViewModel: ProfileViewModel by activityViewModelLazy

    /** The calculator view model as the condition check listener reads it. */
    val viewModel: FundingCalcViewModel get() = parentViewModel

    /**
     * Ids of rows the user has expanded, with null standing for the participant row; being a
     * fragment field rather than part of the binding, it outlives removeAllViews and view
     * recreation.
     */
    private val expandedDependentIds = LinkedList<String?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching because the fragment manager adds the returned root; pending
        // bindings run at once so the first frame already shows the view model's values.
        return GalriDexBinding.inflate(inflater, container, false).apply {
            binding = this
            data = parentViewModel
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the views be collected while the fragment instance itself
        // stays alive on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.summaryText?.apply {
            val hintText = SpannableStringBuilder()
            val hintTitle = getString(R.string.funding_calculator_how_to_helpful_hint_colon).toSpannable()
            // Colour and bold span the whole title, from 0 to its length; the inclusive-exclusive
            // flag keeps the following space and body text out of these spans.
            hintTitle.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.secondary, context?.theme)), 0, hintTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            hintTitle.setSpan(StyleSpan(Typeface.BOLD), 0, hintTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Reads as the styled title, a space, then the plain body, and is set as SPANNABLE so
            // the spans are kept.
            hintText.append(hintTitle).append(" ")
                .append(getString(R.string.funding_calculator_how_to_contribute_helpful_hint).toSpannable())
            setText(hintText, TextView.BufferType.SPANNABLE)
        }

        // On success every row is replaced, the chart redrawn, the view model asked to mark the
        // screen used and the summary shown; loading and finishing toggle the activity spinner,
        // and errors are only logged.
        parentViewModel.fundingData.observe(viewLifecycleOwner,
            onSuccess = { data: FundingCalcInitData? ->
                binding?.manualContainer?.apply {
                    // Clears rows from an earlier emission so a reload does not duplicate them.
                    removeAllViews()

                    // participant view
                    val dependentItem = DependentItemView(requireContext()).apply {
                        setText(data?.participantFullName.orEmpty())
                    }
                    // Bound with a null dependent, so this row's id, conditions, checkbox and
                    // button all key on null.
                    bindDependent(dependentItem, data, null)
                    addView(dependentItem, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                    // dependents list
                    val dTheOutside = data?.dependents
                    // With no init data or no dependents only the participant row appears.
                    dTheOutside?.forEach { dependent ->
                        val view = DependentItemView(requireContext()).apply {
                            setText(ProfileFormatter.dependentFullName(dependent))
                        }
                        bindDependent(view, data, dependent)
                        addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }

                }

                updateChart()
                parentViewModel.markGalriDexUsedIfPossible()
                binding?.summaryLayout?.isVisible = true
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error: ApiException ->
                logError(formatReadable(requireBaseActivityFromFragment(), error, null, "Error while loading dependents: ", error))
            },
        )
        // Both events only navigate, and their payloads are ignored.
        parentViewModel.accountsEvent.observe(viewLifecycleOwner, this::launchAccountsFragmentInParent)
        parentViewModel.fundingEvent.observe(viewLifecycleOwner, this::launchFundingFragmentInParent)
    }


    /** The add-dependent text opens the accounts screen. */
    private fun launchAccountsFragmentInParent(@Suppress("UNUSED_PARAMETER") event: Any?) {
        findNavController().navigate(R.id.accounts_graph)
    }

    /** The add-dependent button opens the calculator's add-dependent flow. */
    private fun launchFundingFragmentInParent(@Suppress("UNUSED_PARAMETER") event: Any?) {
        findNavController().navigate(R.id.add_family_member_dependent)
    }

    private fun bindDependent(dependentItem: DependentItemView, data: FundingCalcInitData?, dependent: Dependent?) {
        val dependentId = dependent?.dependentId // null maps to participant
        // Restored before the expand listener is attached, so this assignment cannot be recorded
        // as a user expansion.
        dependentItem.isExpanded = dependentId in expandedDependentIds

        dependentItem.setOnExpandListener { isExpanded ->
            if (isExpanded) {
                // Only expanding is tracked in analytics; collapsing just removes the id.
                requireBaseActivityFromFragment().analytics.trackEvent(AnalyticsEvents.FUNDING_USER_EXPANDED)
                expandedDependentIds += dependentId
            } else {
                expandedDependentIds -= dependentId
            }
        }

        // Condition ids linked to this row's id pick the vendor conditions to list by uuid. For
        // example, links (d1, c1) and (null, c2) give the participant row ids [c2], so only the
        // vendor condition with uuid c2 is listed; nothing is added when data is null.
        data?.dependentConditions
            ?.filter { it.dependentId == dependentId }
            ?.map { dependentCondition -> dependentCondition.id }
            ?.let { ids ->
                data.vendorConditions.filter { conditions ->
                    ids.contains(conditions.uuid)
                }.forEach { condition ->
                    val textView = TextView(dependentItem.context).apply {
                        text = condition.displayName

                        setTextColor(ResourcesCompat.getColor(dependentItem.context.resources, R.color.black, dependentItem.context.theme))
                        // getDimension already returns pixels, hence the pixel unit.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dependentItem.context.resources.getDimension(R.dimen.text_size_medium))

                        setPadding(0, dependentItem.context.resources.getDimension(R.dimen.margin).toInt(), 0, 0)
                    }
                    with(dependentItem.conditionsContainer) {
                        addView(
                            textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        )
                    }
                    // Runs once per listed condition, so the button is set to Edit only on rows
                    // with at least one condition.
                    dependentItem.editButton.setText(R.string.edit)
                }
            }

        // Checked means the id is in the view model's excludedDependentIds; a null set leaves
        // every row unchecked.
        dependentItem.isChecked = parentViewModel.excludedDependentIds?.contains(dependentId) ?: false

        dependentItem.setButtonClickListener {
            // Passes this row's dependent, null for the participant, to the condition selection
            // screen.
            val action = GalriDexFragmentDirections
                .actionGalriDexFragmentToFundingSelectConditionsFragment(dependent)
            findNavController().navigate(action)
        }

        // The view model is told first so updateChart reads it after the change.
        dependentItem.setCheckedChangedListener { _, isChecked ->
            parentViewModel.onDependentCheckedChanged(dependentId, isChecked)
            updateChart()
        }

    }

    /**
     * Runs after each successful load and each checkbox change; does nothing while the view is
     * destroyed.
     */
    fun updateChart() {
        binding?.apply {
            // sums of the HSA balance estimates for one, five and ten years and the lifetime
            val oneYearEstimates = parentViewModel.fundingCalcInitData
                ?.hsaBalanceEstimates
                ?.let { estimatesList ->
                    listOf(
                        estimatesList.sumOf { it.oneYearEstimate },
                        estimatesList.sumOf { it.fiveYearEstimate },
                        estimatesList.sumOf { it.tenYearEstimate },
                        estimatesList.sumOf { it.lifetimeEstimate },
                    )
                } ?: listOf()

            // sums of the cost estimates, skipping dependents missing from a known id set
            val additionalEstimates = parentViewModel.fundingCalcInitData
                ?.costEstimates
                ?.filter {
                    // Keeps an estimate when the set is null (null != false is true) or holds its
                    // dependent id. With the set {d1}, costs for d1 are summed and those for d2
                    // and the participant are dropped.
                    parentViewModel.excludedDependentIds?.contains(it.dependentId) != false
                }
                ?.let { estimatesList ->
                    listOf(
                        estimatesList.sumOf { it.oneYearEstimate },
                        estimatesList.sumOf { it.fiveYearEstimate },
                        estimatesList.sumOf { it.tenYearEstimate },
                        estimatesList.sumOf { it.lifetimeEstimate },
                    )
                } ?: listOf()

            // Each list holds four sums in the order one, five and ten years then lifetime, or is
            // empty without init data; costs go first, balances second.
            galriDex.setCostsAndBalances(
                additionalEstimates,
                oneYearEstimates
            )

            // Runs on every chart update, so totals follow each load and checkbox change.
            parentViewModel.recalculateTotals()
        }
    }



    companion object {
        const val INITIAL_VALUE = 0
    }
}
