/*
 * Searches drugs by the typed text and lists the results grouped by product name, ignoring results
 * that no longer match the current query. The fragment writes the query into the shared
 * SearchViewModel, observes searchResults, and records each search in analytics. Tapping a group
 * stores it as selectedDrugList for the details screen, then navigates there. Subclasses can
 * replace searchViewModel.
 */
package com.zenrador.fismobile.fragment.drugs

import adapters.OptionHolder
import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import app.databinding.SearchListBinding3
import errors.ApiErrorMessageFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.util2.DialogUtils
import app.forms.navigateIfNotCurrent
import utils.observeResult
import app.forms.requireBaseActivityFromFragment
import search.SearchViewModel

open class DrugTypeSearchFragment : Fragment() {
    // Shares the view model of the drug search navigation graph
    open val searchViewModel: SearchViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.drug_search_graph)) })
    /**
     * Lets the rest of the class use the overridable property under one name.
     */
    private val viewModel: SearchViewModel get() = searchViewModel

    private var binding: SearchListBinding3? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchListBinding3.inflate(inflater, container, false)
            .apply {
                viewModel = this@DrugTypeSearchFragment.viewModel
            }
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        findNavController().removeOnDestinationChangedListener(destinationListener)
    }

    override fun onStart() {
        super.onStart()

        // The listener is registered in onStart and removed again in onPause.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the query is written here. The results arrive through the searchResults observer
        // below.
        binding?.searchField?.setOnSearchListener { query ->
            viewModel.searchField.set(query)
        }
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.run {
            val optionHolder: OptionHolder? = OptionHolder { drugsOfProduct ->
                viewModel.selectedDrugList = drugsOfProduct
                this@DrugTypeSearchFragment.navigateIfNotCurrent(R.id.drug_type_search_details_fragment)
            }
            adapter = optionHolder
        }
        viewModel.searchResults.observeResult(viewLifecycleOwner,
            success = { searchResult ->
                if (searchResult != null) {
                    // Both sides are trimmed, so "aspirin " still matches "aspirin" and only a
                    // changed query is treated as outdated.
                    val searchPhrase = searchResult.first.trim()
                    val result = searchResult.second
                    // Results of an outdated query are not shown
                    if (searchPhrase == viewModel.searchField.get()?.trim()) {
                        (binding?.recyclerView?.adapter as? OptionHolder)?.run {
                            // For example, drugs named "Aspirin", " Aspirin" and null give two
                            // groups: "Aspirin" with two drugs and "" with one.
                            val groupedDrugs = result.groupBy { it.productName?.trim() ?: "" }
                            items.clear()
                            // The groups keep the order in which their first drug appeared in the
                            // result.
                            items.addAll(groupedDrugs.toList())
                            notifyDataSetChanged()
                        }
                    }

                    // The event is tracked for every non-null result, including one discarded
                    // above as outdated.
                    this@DrugTypeSearchFragment.requireBaseActivityFromFragment()
                        .navViewModel.trackEvent(AnalyticsEvents.PRESCRIPTION_SEARCHED, BaseEvent(searchPhrase))
                }
            },
            error = { error ->
                DialogUtils.showMessage(
                    this@DrugTypeSearchFragment,
                    ApiErrorMessageFormatter.format(
                        this@DrugTypeSearchFragment.requireBaseActivityFromFragment(), error, null,
                        "Error during looking for drugs: ", error
                    )
                )
            }
        )
    }

    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            R.id.drug_type_search_fragment -> {
            }
            else -> Unit
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
