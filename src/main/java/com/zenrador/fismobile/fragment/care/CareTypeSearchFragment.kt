/*
 * Search screen for specialists or procedures. The QuanoTixViewModel belongs to the
 * find_care_graph back stack entry, so fragments in that graph share one search term, care type
 * and result set. Each time searchParams emits, the results go to the QuanoTixResultAdapter, or
 * the list is cleared when the term is empty, and a search event is tracked for the current care
 * type. The observer looks up the adapter through the RecyclerView when each value arrives, so
 * emissions that come before the adapter is attached are skipped.
 */
package com.zenrador.fismobile.fragment.care

import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.tds.fismobile.R
import app.databinding.SearchListBinding2
import app.account.ErrorMessages
import app.quanotix.QuanoTixViewModel
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.quanotix.search.QuanoTixResultAdapter

class CareTypeSearchFragment : Fragment() {

    private var binding: SearchListBinding2? = null

    /**
     * This gives the delegate's getter a separate JVM name so it does not clash with the public
     * getViewModel() below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by sharedViewModel<QuanoTixViewModel>(
        owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.find_care_graph)) }
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<SearchListBinding2>(inflater, R.layout.care_type_search_fragment, container, false)
        // The view model is handed to the layout so its binding expressions can read it.
        binding?.viewModel = getViewModel()
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().searchParams.observe(viewLifecycleOwner, {
            (this.binding?.recyclerView?.adapter as? QuanoTixResultAdapter)?.let { adapter ->
                if (getViewModel().searchTerm.get().isNullOrEmpty()) {
                    adapter.submitResults(emptyMap())
                } else {
                    adapter.submitResults(it ?: emptyMap())
                    // Tracking sends the current term as the event payload, using a different
                    // event for procedures and for specialists.
                    if (getViewModel().careType.get() == CareType.PROCEDURE) {
                        requireBaseActivityFromFragment().getNavViewModel()
                            .track(AnalyticsEvents.PROCEDURE_SEARCHED, BaseEvent(getViewModel().searchTerm.get()))
                    } else if (getViewModel().careType.get() == CareType.SPECIALIST) {
                        requireBaseActivityFromFragment().getNavViewModel()
                            .track(AnalyticsEvents.SPECIALTY_SEARCHED, BaseEvent(getViewModel().searchTerm.get()))
                    } else {
                        adapter.submitResults(emptyMap())
                    }
                }
            }
        }, onError = {
            Logger.logMessage(this, ErrorMessages
                    .withError("Error during loading of specialities/procedures: ", it))

        })

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // When the care type is neither SPECIALIST nor PROCEDURE, -1 is passed as the subtitle
        // resource.
        binding?.containerView?.setSubTitle(when (getViewModel().careType.get()) {
            CareType.SPECIALIST -> R.string.find_care_search_specialist_prompt
            CareType.PROCEDURE -> R.string.find_care_search_procedure_prompt
            else -> -1
        })
        // The adapter is given the same graph-scoped view model the observer reads.
        val listAdapter = QuanoTixResultAdapter(getViewModel())
        binding?.recyclerView?.adapter = listAdapter
    }

    /**
     * Public access to the graph-scoped view model, which the rest of the fragment uses
     * throughout.
     */
    fun getViewModel() : QuanoTixViewModel {
        return this.viewModel
    }
}
