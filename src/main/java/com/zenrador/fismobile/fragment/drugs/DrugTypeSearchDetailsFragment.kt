/*
 * Shows the drugs of one product group picked on the drug type search screen, each as a formatted
 * label, and lets the user run a new details search from a search field. The shared
 * SearchViewModel carries the state: selectedDrugList must be set before this screen opens, and a
 * tap writes selectedDrug before it either navigates or calls selectedDrugClickListener. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.drugs

import adapters.DrugTypeSearchDetailsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import app.databinding.SearchListBinding4
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.forms.getCurrentDestinationId
import app.forms.navigateIfNotCurrent
import search.SearchViewModel

class DrugTypeSearchDetailsFragment : Fragment() {
    // Shares the view model of the navigation graph this screen was opened from
    private val viewModel: SearchViewModel by viewModel(owner = { ViewModelOwner.from(run {
        // Any destination outside the medicine cabinet graph falls back to the drug search graph,
        // and getBackStackEntry throws if that graph is not on the back stack.
        val graphId = when (this.getCurrentDestinationId()) {
            R.id.medicine_cabinet_graph -> R.id.medicine_cabinet_graph
            else -> R.id.drug_search_graph
        }
        findNavController().getBackStackEntry(graphId)
    }) })

    /**
     * Null whenever no view exists, so view code goes through safe calls.
     */
    private var binding: SearchListBinding4? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchListBinding4.inflate(inflater, container, false)
            .apply {
                // Lets the layout's binding expressions read the view model directly.
                presenter = viewModel
            }
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first element is the product name that the group was keyed by on the previous
        // screen, so the search field opens showing it.
        viewModel.searchField.set(viewModel.selectedDrugList.first)

        binding?.searchView?.setOnSearchListener { query ->
            if (viewModel.searchField.get() != query) {
                viewModel.searchField.set(query)
                viewModel.searchDrugDetailsAction()
            }
        }
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // On the drug search graph the chosen drug is shown on the drug search screen. Elsewhere
        // the view model's listener handles it, and nothing happens if that listener is null.
        val optionHolder = DrugTypeSearchDetailsAdapter { drug ->
            viewModel.selectedDrug.set(drug)
            when (this.getCurrentDestinationId()) {
                R.id.drug_search_graph -> this.navigateIfNotCurrent(R.id.drug_search_fragment)
                else -> viewModel.selectedDrugClickListener?.onClick(view)
            }
        }
        optionHolder.items.clear()
        optionHolder.items.addAll(
            viewModel.selectedDrugList.second.map {
                Pair(
                    requireContext().getString(
                        R.string.drug_search_drug_type_drug_name_format, it.drugName, it.strength, it.packageSize,
                    ),
                    it)
            }
        )
        optionHolder.notifyDataSetChanged()
        binding?.recyclerView?.adapter = optionHolder
    }
}
