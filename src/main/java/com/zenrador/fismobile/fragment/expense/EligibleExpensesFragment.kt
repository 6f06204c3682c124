/*
 * Shows one screen that lists the eligible expenses of the user's plans, with a plan spinner, four
 * filter buttons and a search box. The view model's expense map, keyed by account with a list of
 * expenses per account, drives everything. Each emission rebuilds the spinner's plan items,
 * toggles the list or title, and submits the flattened expenses to the recycler adapter. Searches
 * and new data both end in updateEmptyState, which swaps the list and the count text.
 */
package com.zenrador.fismobile.fragment.expense

import com.zenrador.fismobile.fragment.expense.PlanHeaderFormatter
import expense.ExpenseViewModel
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R
import com.zenrador.fismobile.fragment.expense.EligibleExpensesAdapter
import com.zenrador.fismobile.fragment.expense.PlanItem
import com.zenrador.fismobile.fragment.expense.PlanSelectionListener
import com.zenrador.fismobile.fragment.expense.PlanSpinnerAdapter
import com.zenrador.fismobile.fragment.expense.SearchFilterUpdate
import errors.ApiErrorMessageFormatter
import app.base.BaseActivity
import app.account.display.isDeadlineChartShown
import app.format.DateFormats
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.ExpenseFilterBinding
import app.forms.BaseListAdapter
import app.forms.ItemListUpdater
import app.forms.SpacingDecoration
import app.forms.hide
import app.forms.requireBaseActivity
import app.forms.show
import app.startup.Logger
import app.forms.requireBaseActivityFromFragment

/**
 * Lists the eligible expenses of the user's plans, selectable by plan and searchable.
 */
class EligibleExpensesFragment : Fragment() {

    private val viewModel: ExpenseViewModel by viewModel()
    /**
     * Set in onCreateView and read only through safe calls, so any access while it is null does
     * nothing.
     */
    var binding: ExpenseFilterBinding? = null
    companion object {
        /**
         * Spinner position chosen when there is exactly one plan.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the device's rotation setting decide this screen's orientation.
        requireBaseActivityFromFragment().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER

        val layout = ExpenseFilterBinding.inflate(inflater)
        this.binding = layout
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be set here, before the observer is registered, so the casts in the
        // search listener and the observer find it.
        binding?.recyclerView?.adapter = EligibleExpensesAdapter(requireContext())

        val spacing = resources.getDimensionPixelSize(R.dimen.half_margin)
        binding?.recyclerView?.addItemDecoration(SpacingDecoration(spacing, 0, spacing, 0))
        binding?.layoutRoot?.setOnClickListener { this.requireBaseActivity().close() }

        binding?.sortSpinner?.adapter = PlanSpinnerAdapter(requireContext())
        binding?.sortSpinner?.selectionListeners?.add(PlanSelectionListener(this))

        arrayOf(
            binding?.filterOne,
            binding?.filterTwo,
            binding?.filterThree,
            binding?.filterFour
        ).forEach { filter ->
            filter?.setOnClickListener {
                // The toast names the first plan key of the current map; with no data it reads
                // "Filter null".
                Toast.makeText(
                    requireContext(),
                    "Filter ${viewModel.expenses.getValue()?.keys?.firstOrNull()?.displayHeader}",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding?.searchEditText?.setOnSearchListener { searchTerm ->
            val adapter = binding?.recyclerView?.adapter as? EligibleExpensesAdapter
            if (adapter != null) {
                // Filters the current list by the term, then re-checks whether anything is left to
                // show.
                adapter.submit(SearchFilterUpdate(adapter, searchTerm))
                updateEmptyState(adapter)
            }
        }

        // Load the expenses grouped by plan
        viewModel.expenses.observe(viewLifecycleOwner, { accounts ->
            val safeAccounts = accounts ?: emptyMap()

            // The spinner is rebuilt only when its adapter is a PlanSpinnerAdapter; the list
            // update below runs either way.
            val adapterFirst = binding?.sortSpinner?.adapter as? PlanSpinnerAdapter
            if (adapterFirst != null) {
                val keys = safeAccounts.keys.toList()
                val ctx = adapterFirst.context
                val planItems = keys.map { acc: Account ->
                    val deadLineFullDate = if (acc.isDeadlineChartShown()) {

                        // Blank dates are dropped before joining. Both dates give "start – end",
                        // only one gives that date alone, and neither gives null.
                        val deadlineDate = listOf(
                            DateFormats.formatShortDate(acc.planStartDate) ?: "",
                            DateFormats.formatShortDate(acc.planEndDate) ?: ""
                        )
                            .filter { s -> s.isNotBlank() }
                            .joinToString(" \u2013 ")
                            .ifBlank { null }

                        deadlineDate
                    } else null

                    // The checks run in order, so an account flagged both current and future gets
                    // the current label.
                    val qualifier = when {
                        acc.isCurrent -> " (${ctx.getString(R.string.accounts_tab_current)})"
                        acc.isFuture -> " (${ctx.getString(R.string.accounts_tab_future)})"
                        acc.isPrior -> " (${ctx.getString(R.string.accounts_tab_previous)})"
                        else -> ""
                    }
                    // The qualifier is appended to the header, and the account's flexKey is
                    // carried as the item's key.
                    PlanItem(PlanHeaderFormatter.format(acc.displayHeader, qualifier), acc.flexKey, deadLineFullDate)
                }


                // Items are replaced, so each new emission sets the spinner to the current plans.
                adapterFirst.items.clear()
                adapterFirst.items.addAll(planItems)
                adapterFirst.notifyDataSetChanged()
                // With one plan the label is disabled and position 0 is selected, and with none
                // nothing is selected. With more, an "all plans" item with null key and dates is
                // appended, so three plans give four items.
                if (keys.size <= 1) {
                    binding?.labelText?.isEnabled = false
                    if (keys.isNotEmpty()) binding?.sortSpinner?.setSelection(DEFAULT_INDEX)
                } else {
                    adapterFirst.items.add(PlanItem(ctx.getString(R.string.eligible_expenses_plan_all), null,null))
                    adapterFirst.notifyDataSetChanged()
                }

                // The icon shows only when there is something to choose: one plan gives a single
                // item and hides it, two plans give three items and show it.
                binding?.iconView?.visibility = if (adapterFirst.items.size > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // An empty map, or plans that all have empty lists, shows the title text in place of
            // the list.
            val grouped = safeAccounts.values.any { it.isNotEmpty() }
            if (grouped) {
                binding?.listContainer?.show()
                binding?.titleText?.hide()
            } else {
                binding?.listContainer?.hide()
                binding?.titleText?.show()
            }
            // All plans' expenses are merged into one list in the map's key order.
            val flat = safeAccounts.values.flatten()
            val adapterSecond = binding?.recyclerView?.adapter as? EligibleExpensesAdapter
            if (adapterSecond != null) {
                // The full merged list is submitted on every emission, so it replaces any list
                // narrowed earlier by a search.
                adapterSecond.submit(ItemListUpdater(adapterSecond,flat))
                updateEmptyState(adapterSecond)
            }

        },
            {this.requireBaseActivity().showLoading();
                // While loading, both the title and the list are hidden, so neither empty nor
                // stale content shows.
                binding?.titleText?.hide();
                binding?.listContainer?.hide()},
            HideSpinnerFunction(this.requireBaseActivity()),
            { e: ApiException -> Logger.logMessage(this, ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), e, null, "Error loading expenses: ", e))}
        )


    }

    /**
     * Wraps the activity's hideSpinner as a no-argument function object, for use as the observer's
     * third callback.
     */
    private class HideSpinnerFunction(private val activity: BaseActivity<*>) : () -> Unit {
        override fun invoke() {
            activity.hideSpinner()
        }
    }
    /**
     * A count of zero shows the count text. Otherwise the list is shown and scrolled back to the
     * top, so a new result starts at its first item.
     */
    fun updateEmptyState(adapter: EligibleExpensesAdapter) {
        if (adapter.itemCount == 0) {
            binding?.countText?.show()
            binding?.recyclerView?.hide()
        } else {
            binding?.recyclerView?.show()
            binding?.countText?.hide()
            binding?.recyclerView?.scrollToPosition(0)
        }
    }
}
