/*
 * Drives the find-care search form: it links the form's fields to a search view model scoped to
 * the find care graph, then watches two search flows. It turns each outcome into a results list on
 * a second, activity-scoped view model and then moves to the provider search graph. Each flow is
 * observed with four handlers. One logs an analytics event and stores the result, one shows
 * loading and picks the list's item type and empty message, one hides the spinner, and one logs
 * the error and stores an empty list.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.CareSearchRequest as PatientRequest
import com.tds.fismobile.R
import app.databinding.PeriodSummaryBinding
import app.quanotix.QuanoTixViewModel
import logging.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import service.ParametersProvider
import app.quanotix.provider.ProviderItemType
import app.forms.mainHandler
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.viewmodel.ProviderListViewModel
import app.viewmodel.ProviderItem
import app.forms.FormValidator
import app.forms.bindTwoWay
import android.widget.EditText
import base.ClickActionListener

class SearchFormFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reaches the views
     * through binding?.run, so nothing there runs while it is null.
     */
    private var binding: PeriodSummaryBinding? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    // Shared with the other screens of the find care navigation graph
    val searchViewModel: QuanoTixViewModel by sharedViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.find_care_graph)) })

    /**
     * Koin's sharedViewModel with no owner ties this to the hosting activity, so the list state
     * written here outlives this fragment and the find care graph.
     */
    private val formViewModel: ProviderListViewModel by sharedViewModel()

    /**
     * inject returns a Lazy, so the provider is resolved only at the first .value. That happens
     * inside the success handlers, while the analytics event is built.
     */
    private val employeeInfoLazy = inject<ParametersProvider>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val b = PeriodSummaryBinding.inflate(inflater, container, false)
        // The layout's binding expressions read from the graph-scoped search view model.
        b.viewModel = searchViewModel
        return b.root.also { binding = b }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, holds no reference to
        // the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every time the view is created, the shared list state is reset: the title (which writes
        // subtitle), hasResults set to true and no sort positions. Settings from earlier results
        // screens do not carry over.
        formViewModel.run {
            title.set(getString(R.string.find_care_title))
            hasResults.set(true)
            sortPositions.clear()
        }
        searchViewModel.run {
            // Each return to the form starts with no search term.
            searchTerm.set(null)
        }
        binding?.run {
            // Both arrows that open search screens first set the item type to PROVIDER_ITEM.
            firstArrow?.setOnClickListener {
                formViewModel.viewType = ProviderItemType.PROVIDER_ITEM
                findNavController().navigate(R.id.provider_search_autocomplete)
            }
            // The distance list dialog (the graph's provider_search_distance names no screen).
            secondArrow?.setOnClickListener(ClickActionListener(11, this@SearchFormFragment))
            amountField?.apply {
                // Only digits and '-' can be typed, so decimals cannot be entered. The handlers
                // below parse the amount with toIntOrNull, so a lone "-" still falls back to 10.
                keyListener = DigitsKeyListener.getInstance("1234567890-")
                val distanceSelection = searchViewModel.distanceSelection
                // Setting a non-blank text to its own value makes the EditText fire its text
                // watchers again without changing the content. Blank text is left alone.
                val refreshText = {
                    if (!text.isNullOrBlank()) {
                        setText(text)
                    }
                }
                // Posted to the main handler, so the binding and the refresh run on a later
                // main-thread turn, after onViewCreated has returned.
                mainHandler.post { distanceSelection.bindTo(this, refreshText) }
            }
            thirdArrow?.setOnClickListener {
                formViewModel.viewType = ProviderItemType.PROVIDER_ITEM
                findNavController().navigate(R.id.provider_search_completion)
            }
        }

        // careType.get()!! throws if no care type is set when a result arrives. This flow always
        // reports null procedure and provider ids.
        searchViewModel.urgentCareFlow.observe(
            viewLifecycleOwner,
            {
                requireBaseActivityFromFragment().navViewModel.logEvent(AnalyticsEvents.FIND_CARE_SEARCH_SUBMITTED,
                    PatientRequest(
                        careName = getString(searchViewModel.careType.get()!!.id),
                        careProcedureId = null,
                        providerId = null,
                        birthDate = employeeInfoLazy.value.getUserInfo().employeeBirthDate,
                        gender = employeeInfoLazy.value.getUserInfo().employeeGender.toString(),
                        distance = searchViewModel.distanceSelection.valueOrNull(),
                        distanceAmount = searchViewModel.distanceInput.get()
                    )
                )
                // A null result becomes an empty list whose two distances both come from the typed
                // amount. "25" gives 25 and 25, while blank, "-" or non-numeric text gives 10 and
                // 10. With no distance selection, dataType is empty.
                formViewModel.searchResult.set(it ?: run {
                    distanceResult(
                        requiredDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        actualDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        dataType = searchViewModel.distanceSelection.valueOrNull() ?: "",
                        ResultDataList = emptyList()
                    )
                })
                // The success and error paths both end on the provider search graph.
                navigateIfNotCurrent(R.id.provider_search_graph)
            },
            {
                // Sets the item type and empty-list message before any result lands; for this
                // search it is always the locations-and-doctors text.
                requireBaseActivityFromFragment().showLoading()
                formViewModel.run {
                    viewType = ProviderItemType.PROVIDER_ITEM
                    errorMessage.set(getString(R.string.find_care_results_locations_doctors))
                }
            },
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // On failure the user still reaches the results graph, with the same empty
                // fallback list that a null result gets.
                logError("Error during search of locations: $it")
                formViewModel.searchResult.set(
                    distanceResult(
                        requiredDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        actualDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        dataType = searchViewModel.distanceSelection.valueOrNull() ?: "",
                        ResultDataList = emptyList()
                    )
                )
                navigateIfNotCurrent(R.id.provider_search_graph)
            }
        )

        // Results arrive as a pair: first is the list, second is the estimate.
        searchViewModel.costEstimateFlow.observe(
            viewLifecycleOwner,
            {
                requireBaseActivityFromFragment().navViewModel.logEvent(AnalyticsEvents.FIND_CARE_SEARCH_SUBMITTED,
                    PatientRequest(
                        careName = getString(searchViewModel.careType.get()!!.id),
                        careProcedureId = if (searchViewModel.careType.get()!! == QuanoTixFragment.CareType.PROCEDURE)
                            searchViewModel.selectedLocation.get()?.second else null,
                        providerId = if (searchViewModel.careType.get()!! == QuanoTixFragment.CareType.SPECIALIST)
                            searchViewModel.selectedLocation.get()?.second else null,
                        birthDate = employeeInfoLazy.value.getUserInfo().employeeBirthDate,
                        gender = employeeInfoLazy.value.getUserInfo().employeeGender.toString(),
                        distance = searchViewModel.distanceSelection.valueOrNull(),
                        distanceAmount = searchViewModel.distanceInput.get()
                    )
                )
                formViewModel.searchResult.set(it?.first ?: run {
                    distanceResult(
                        requiredDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        actualDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        dataType = searchViewModel.distanceSelection.valueOrNull() ?: "",
                        ResultDataList = emptyList()
                    )
                })
                // A null pair clears the estimate as well as falling back to the empty list.
                searchViewModel.selectedEstimate.set(it?.second)
                navigateIfNotCurrent(R.id.provider_search_graph)
            },
            {
                requireBaseActivityFromFragment().showLoading()
                formViewModel.run {
                    // Procedure searches get procedure rows and the procedure message. Every other
                    // care type, including none, gets provider rows; careType.get() is not forced
                    // non-null here.
                    if (searchViewModel.careType.get() == QuanoTixFragment.CareType.PROCEDURE) {
                        viewType = ProviderItemType.PROCEDURE_ITEM
                        errorMessage.set(getString(R.string.find_care_results_procedure))
                    } else {
                        viewType = ProviderItemType.PROVIDER_ITEM
                        errorMessage.set(getString(R.string.find_care_results_locations_doctors))
                    }
                }
            },
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError("Error during search of providers: $it")
                formViewModel.searchResult.set(
                    distanceResult(
                        requiredDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        actualDistance = searchViewModel.distanceInput.get()?.toIntOrNull() ?: 10,
                        dataType = searchViewModel.distanceSelection.valueOrNull() ?: "",
                        ResultDataList = emptyList()
                    )
                )
                // Clears any estimate left by an earlier search, so none is paired with the empty
                // list.
                searchViewModel.selectedEstimate.set(null)
                navigateIfNotCurrent(R.id.provider_search_graph)
            }
        )
    }
}

/** The results list shown for a search: the distances asked and searched, the zip and the items. */
private fun distanceResult(
    requiredDistance: Int,
    actualDistance: Int,
    dataType: String,
    ResultDataList: List<ProviderItem>
) = QuanoTixViewModel.ProviderListItemForDistanceResult(ResultDataList, requiredDistance, actualDistance, dataType)

/** The list screen's title. */
private val ProviderListViewModel.title get() = subtitle

/** Shows this field's value in [editText] and keeps them in step, then runs [refresh]. */
private fun FormValidator<String>.bindTo(editText: EditText, refresh: () -> Unit) {
    // Links the validator's value observable to the edit text in both directions, with
    // errorEnabled passed as false.
    valueObservable.bindTwoWay(editText, errorEnabled = false)
    // Each rule watches the text too; the zip rule reads it through its mask.
    validatorStates.forEach { (rule, valid) -> rule.bind(editText, valid) }
    // Runs last, once the value binding and every rule are attached.
    refresh()
}
