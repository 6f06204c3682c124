/*
 * Shows a search's results in one list that reads the list view model shared with the search
 * screens. onCreateView inflates the layout and binds it to that shared model. onViewCreated then
 * stacks the chart adapter's rows above the provider rows, applies the filters, and shows or hides
 * the no-results message from the filtered count. The search view model comes from the find care
 * graph when that graph is on the back stack, and from the activity otherwise, so a pharmacy
 * search started outside that graph still finds one.
 */
package com.zenrador.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PillMenuBinding
import app.forms.hide
import app.forms.show
import app.quanotix.provider.MedianCostChartAdapter
import app.quanotix.provider.ProviderListAdapter
import app.repayment.ViewClickDispatcher
import app.viewmodel.ProviderListViewModel
import com.tds.fismobile.R
import com.zenrador.fismobile.view.TitledLinearLayout
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The results of a provider or pharmacy search: the list the search screens left in the shared
 * list view model, filtered by its filters; a row opens that provider's details, or, on the
 * medicine cabinet's pharmacy search, runs the click that search left (the pharmacy is picked).
 */
class ProviderSearchResultsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view;
     * every later use goes through safe calls.
     */
    @JvmField var binding: PillMenuBinding? = null

    /** The list state shared with the search screens and the details screen. */
    val sharedViewModel: ProviderListViewModel by sharedViewModel()

    /**
     * Renames the delegated property's JVM getter, which would otherwise clash with
     * getSearchViewModel() below. getBackStackEntry throws when the find care graph is not on the
     * back stack; runCatching turns that into the activity as owner.
     */
    @get:JvmName("searchViewModelDelegate")
    private val searchViewModel: app.quanotix.QuanoTixViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(runCatching<ViewModelStoreOwner> { findNavController().getBackStackEntry(R.id.find_care_graph) }.getOrElse { requireActivity() })
    })

    /** The search these results came from: find care's, or the activity's after a pharmacy search. */
    fun getSearchViewModel() = searchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = DataBindingUtil.inflate<PillMenuBinding>(inflater, R.layout.fragment_provider_search_results, container, false)
        // The layout reads everything from the shared list view model.
        viewBinding.setPlan(sharedViewModel)
        // Needed so LiveData used in the layout's bindings updates the views while this view
        // lives.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        binding = viewBinding
        // Runs the bindings now rather than on the next frame, so the views already hold their
        // bound values when the subtitle is changed below.
        viewBinding.executePendingBindings()
        // The find care form's empty-list message gives way when its search found results (the
        // pharmacy searches keep hasResults false, so their "results are below" line stays).
        if (sharedViewModel.hasResults.get()) (viewBinding.root as TitledLinearLayout).setSubtitle(null)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Releases the views while the fragment itself may stay on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProviderListAdapter(sharedViewModel)
        // Pharmacy rows reuse the click that the pharmacy search stored in the shared model. Every
        // other row type goes through the dispatcher bound to this fragment.
        adapter.clickListener = if (sharedViewModel.viewType == app.quanotix.provider.ProviderItemType.PHARMACY_ITEM) sharedViewModel.clickListener else ViewClickDispatcher(11, this)
        binding?.itemList?.apply {
            layoutManager = LinearLayoutManager(context)
            // The procedure cost chart heads the list; it has no row for other searches.
            this.adapter = ConcatAdapter(MedianCostChartAdapter(sharedViewModel, searchViewModel), adapter)
        }
        // Filtering must run before the count below is read. Otherwise the message would reflect
        // the unfiltered list.
        adapter.applyFilters()
        // Only the provider adapter's count matters here. With zero rows after filtering the
        // message shows, even if the chart still has a row.
        if (adapter.itemCount == 0) binding?.noResultsText?.show() else binding?.noResultsText?.hide()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
