/*
 * Lets the user type a ZIP code for a pharmacy search and, when the item view model publishes a
 * location result, passes it to the shared provider list screen. The fragment's own
 * ItemDetailsViewModel holds the query and radius. The ProviderListViewModel, shared through Koin,
 * carries the subtitle, result, view type, message and hasResults flag to the next destination.
 * Tapping the arrowed container starts the lookup through findPharmacy. The selectedLocation
 * observer then records an analytics event, fills the shared model and navigates to the provider
 * search graph.
 */
package com.zenrador.fismobile.fragment.pharmacy

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents.FIND_PHARMACY_SEARCH_SUBMITTED
import app.analytics.PharmacySearchRequest as PatientRequest
import com.zenrador.fismobile.api.exception.ApiException
import com.tds.fismobile.R
import app.databinding.ArrowedEditBinding
import errors.formatError
import app.quanotix.QuanoTixViewModel
import app.startup.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ProviderListViewModel
import app.quanotix.provider.ProviderItemType
import app.quanotix.QuanoTixViewModel as ProviderSearchResult
import service.ParametersProvider
import app.forms.FormValidator.Companion.bindEditText
import com.zenrador.fismobile.fragment.drugs.bindEditText
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.pharmacy.ItemDetailsViewModel
import androidx.databinding.ObservableField
import app.viewmodel.ProviderItem

class PharmacySearchFragment : Fragment() {

    private val viewModel: ItemDetailsViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so the values set here are still there
     * after navigating to the provider search graph.
     */
    val searchViewModel: ProviderListViewModel by sharedViewModel()
    private val employeeSession: ParametersProvider by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view tree
     * after it is gone, which is why later code uses safe calls.
     */
    private var binding: ArrowedEditBinding? = null

    /** The pharmacy search, as the radius picker reaches it. */
    val pharmacyViewModel: ItemDetailsViewModel get() = viewModel

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ArrowedEditBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions the item view model, so the edit field and
        // radius views read from and write to it.
        binding!!.setItem(viewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.arrowedContainer?.setOnClickListener {
            // Passes the fragment itself to findPharmacy, which starts the search whose result
            // arrives through selectedLocation below.
            viewModel.findPharmacy(this)
        }

        binding?.editText?.let {
            // Only digits and a hyphen can be typed, which allows a ZIP code such as 12345-6789.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            it.hint = getString(R.string.pharmacy_search_zip_code)
            // Links the query field and the edit text, so the observer below reads what the user
            // typed from viewModel.searchQuery.
            bindEditText(viewModel.searchQuery, it)
        }

        searchViewModel.subtitle.set(getString(R.string.find_pharmacy_title))

        // The observe call takes four handlers: one for the result, the activity's spinner show
        // and hide methods, and an error handler that only logs the formatted message.
        viewModel.selectedLocation.observe(
            viewLifecycleOwner,
            { searchResult: ProviderSearchResult.ProviderListItemForDistanceResult? ->
                requireBaseActivityFromFragment().navViewModel.track(FIND_PHARMACY_SEARCH_SUBMITTED, PatientRequest(
                                specialty = "pharmacy",
                                patientDob = employeeSession.getUserInfo().employeeBirthDate,
                                patientGender = employeeSession.getUserInfo().employeeGender.toString(),
                                patientSearch = viewModel.searchQuery.value,
                                patientSearchRadius = viewModel.radius.get()
                            ))

                // A null result is replaced by an empty list. The radius string is parsed, and a
                // null or non-numeric value gives 10: "25" gives 25 and "abc" gives 10. A null
                // query becomes an empty string.
                searchViewModel.searchResult.set(searchResult ?: run {
                    val radius = viewModel.radius.get()
                    val searchQuery = viewModel.searchQuery.value
                    distanceResult(
                        radius = radius?.toIntOrNull() ?: 10,
                        maxResults = radius?.toIntOrNull() ?: 10,
                        specialty = searchQuery ?: "",
                        providers = listOf()
                    )
                })
                searchViewModel.viewType = ProviderItemType.PROVIDER_ITEM

                searchViewModel.searchResultsMessage.set(getString(R.string.your_search_results_are_below))

                searchViewModel.hasResults.set(false)

                // Runs last so the next screen finds the result, view type, message and flag
                // already set in the shared model.
                navigateIfNotCurrent(R.id.provider_search_graph)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error: ApiException ->
                Logger.logMessage(this, requireBaseActivityFromFragment().formatError(error, null, "Error during search of pharmacies: ", error))
            },
        )
    }

}

/** The results list shown for a pharmacy search: the radius asked and searched, the query and the items. */
private fun distanceResult(radius: Int, maxResults: Int, specialty: String, providers: List<ProviderItem>) =
    ProviderSearchResult.ProviderListItemForDistanceResult(providers, radius, maxResults, specialty)

/** The field's current value. */
private val <T> ObservableField<T>.value: T? get() = get()

/** The message shown above the results. */
private val ProviderListViewModel.searchResultsMessage get() = errorMessage
