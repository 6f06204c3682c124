/*
 * Shows the drug search results in a vertical list, using the view model shared with the search
 * screen. The results are read once in onViewCreated and handed to a MixedListAdapter built on a
 * separately shared ProviderListViewModel. The retry button reruns the search action on the shared
 * view model. The binding is held only while the view exists.
 */
package com.zenrador.fismobile.fragment.drugs

import app.ui.adapters.MixedListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tds.fismobile.R
import app.databinding.ListWithButtonBinding
import search.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.viewmodel.ProviderListViewModel

class DrugSearchResultsFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    // Same instance as the search screen, scoped to the drug search navigation graph
    private val viewModel: SearchViewModel by sharedViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.drug_search_graph)) })

    /**
     * Uses Koin's default owner, the host activity, rather than the drug search graph.
     */
    private val pricingViewModel: ProviderListViewModel by sharedViewModel()

    private var binding: ListWithButtonBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = ListWithButtonBinding.inflate(inflater, container, false).apply {
            viewModel = this@DrugSearchResultsFragment.viewModel
        }
        this@DrugSearchResultsFragment.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.retryButton?.setOnClickListener { viewModel.onActionClicked() }
        binding?.itemList?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        val adapter = MixedListAdapter(pricingViewModel)
        // This is a one-time snapshot taken when the view is created. A null list becomes an empty
        // list, and later changes to the results are not pushed to the adapter here.
        adapter.setItems(viewModel.results.get() ?: emptyList())
        adapter.refresh()
        // The adapter is attached only after its items are set and refreshed.
        binding?.itemList?.adapter = adapter
    }

}
