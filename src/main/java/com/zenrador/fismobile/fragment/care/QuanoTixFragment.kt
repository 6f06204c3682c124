/*
 * Shows a two-column grid of care categories and, on a tap, updates a view model shared across the
 * find-care navigation graph, logs an analytics event and navigates to that category's search
 * screen. Pharmacy and drug-price tiles appear only when user-info flags allow them. When the view
 * is created, it also observes the participant flow to prefill the search query. It then starts
 * location updates or asks for permissions once per fragment, and finally calls loadParticipant
 * after the observer is attached.
 */
package com.zenrador.fismobile.fragment.care

import app.analytics.AnalyticsEvents
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.databinding.GridSelectionBinding
import app.account.ErrorMessages.withError
import app.quanotix.QuanoTixViewModel
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import service.LocationProvider
import service.ParametersProvider
import java.util.Locale

class QuanoTixFragment: Fragment() {

    /**
     * Scoped to the find_care_graph back stack entry, so fragments in that graph that use the same
     * scope share one instance. The graph must be on the back stack when the first access happens
     * in onCreateView.
     */
    private val viewModel: QuanoTixViewModel by viewModel(
            owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.find_care_graph)) }
    )

    /**
     * The Koin lookup is deferred until the first .value, which happens in the tile filter of
     * onViewCreated.
     */
    private val configLazy = lazy {
        getKoin().get<ParametersProvider>()
    }

    private val permissionCheckerLazy = lazy {
        getKoin().get<LocationProvider>()
    }

    /**
     * Stored in the fragment's arguments bundle, which is kept with the fragment, so the flag
     * outlives view recreation.
     */
    private val locationPermissionRequestedKey = "isLocationPermissionRequested"

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: GridSelectionBinding? = null

    /**
     * Each entry carries its title string, icon, and optional subtitle and short title. PROCEDURE,
     * DRUG_PRICES and PHARMACY have no short title.
     */
    enum class CareType(
        @StringRes val id:Int,
        @DrawableRes val drawable: Int,
        @StringRes val subtitle: Int? = null,
        @StringRes val titleShort: Int? = null) {
        PRIMARY_CARE_PROVIDER(R.string.find_care_primary_care_n_provider, R.drawable.ic_icon_primary_care, titleShort = R.string.find_care_primary_care),
        SPECIALIST(R.string.find_care_a_specialist, R.drawable.ic_icon_primary_care, subtitle = R.string.find_care_specialist_ex_cardiologist, titleShort = R.string.find_care_specialist),
        PROCEDURE(R.string.find_care_procedure_n_cost, R.drawable.ic_icon_procedure),
        URGENT_CARE_FACILITY(R.string.find_care_urgent_care_n_facility, R.drawable.ic_icon_urgent_care, titleShort = R.string.find_care_urgent_care),
        DRUG_PRICES(R.string.find_care_prescription_cost, R.drawable.ic_icon_prescription),
        PHARMACY(R.string.find_care_pharmacy, R.drawable.ic_icon_pharmacy),
    }



    /**
     * Guarantees a bundle so the later requireArguments calls do not throw and putBoolean has
     * somewhere to write.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GridSelectionBinding.inflate(inflater, container, false)
        binding?.presenter = viewModel

        // Safe to force here because binding was assigned two lines above.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Cleared before super so the view tree is not retained while the fragment sits on the
        // back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.gridView?.apply {
            spanCount = 2
            setElements(
                listOf(
                    CareType.PRIMARY_CARE_PROVIDER,
                    CareType.SPECIALIST,
                    CareType.URGENT_CARE_FACILITY,
                    CareType.PROCEDURE,
                    CareType.DRUG_PRICES,
                    CareType.PHARMACY,
                ).filter {
                    // Only these two tiles depend on configuration; the rest are always shown. For
                    // example, with both flags false, four tiles remain in two rows of two.
                    when (it) {
                        CareType.PHARMACY -> configLazy.value.getUserInfo().isFindPharmacyVisible()
                        CareType.DRUG_PRICES -> configLazy.value.getUserInfo().isDrugSearchVisible()
                        else -> true
                    }
                }.map {
                    // Titles are upper-cased with Locale.US so casing does not vary with the
                    // device locale. The CareType rides along in additionalInfo for the selection
                    // listener.
                    GridSelectableView.SelectableValue(
                        textViewValue = getString(it.id).uppercase(Locale.US),
                        additionalInfo = it,
                        type = GridSelectableView.SelectableType.TEXT_ICONED_VIEW,
                    )
                })


            // The nullable cast means a value without a CareType is ignored entirely.
            setOnItemSelectedListener { value ->
                (value.additionalInfo as CareType?)?.let { careType ->
                    viewModel.updateByCareType(careType)

                    // The when is exhaustive, so adding a CareType forces a matching analytics
                    // event here.
                    requireBaseActivityFromFragment().navViewModel.trackEvent(
                        when (careType) {
                            CareType.SPECIALIST -> AnalyticsEvents.SPECIALIST_SELECTED
                            CareType.PRIMARY_CARE_PROVIDER -> AnalyticsEvents.PRIMARY_CARE_SELECTED
                            CareType.PROCEDURE -> AnalyticsEvents.PROCEDURE_SELECTED
                            CareType.URGENT_CARE_FACILITY -> AnalyticsEvents.URGENT_CARE_FACILITY_SELECTED
                            CareType.DRUG_PRICES -> AnalyticsEvents.DRUG_PRICES_SELECTED
                            CareType.PHARMACY -> AnalyticsEvents.PHARMACY_SELECTED
                        }
                    )

                    // Specialist and procedure share one destination, primary care and urgent care
                    // share another, and drug prices targets a nested graph.
                    navigateIfNotCurrent(
                        destinationId = when (careType) {
                            CareType.SPECIALIST,
                            CareType.PROCEDURE -> R.id.care_type_search_fragment
                            CareType.PRIMARY_CARE_PROVIDER,
                            CareType.URGENT_CARE_FACILITY -> R.id.find_care_search_fragment
                            CareType.DRUG_PRICES -> R.id.drug_search_graph
                            CareType.PHARMACY -> R.id.find_pharmacy_fragment
                        }
                    )
                }
            }
        }

        // Tapping the title returns to the previous screen.
        binding?.titleView?.setOnClickListener { findNavController().popBackStack() }

        viewModel
            .drugParticipantFlow
            .observe(viewLifecycleOwner,
                {
                    // On success, the search query is set from the insurance display name only
                    // when details exist. The spinner references and the logger handle loading and
                    // error states.
                    it?.insuranceInformation?.details?.apply {
                        viewModel.searchQuery.set(displayName)
                    }
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                {
                    Logger.logMessage(this, withError("Error during loading participant: ", it))
                }
            )

        if (permissionCheckerLazy.value.isPermissionGranted()) {
            permissionCheckerLazy.value.startLocationUpdates()
        } else {
            // The request is made only if it has not already been made for this fragment and the
            // user's location tracking is enabled.
            if (!requireArguments().getBoolean(locationPermissionRequestedKey, false) &&
                    viewModel.parametersProvider().getUserInfo().locationTrackingEnabled) {
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                // 802 is the request code the activity gets back with the permission result
                ActivityCompat.requestPermissions(
                    requireBaseActivityFromFragment(),
                    permissions,
                    802
                )
                // Set right after asking, whatever the user answers, so a denial is not
                // re-prompted when the view is recreated.
                requireArguments().putBoolean(locationPermissionRequestedKey, true)
            }
        }

        // Called after the observer above is registered, so its results reach the success, spinner
        // and error callbacks.
        viewModel.loadParticipant()
    }
}
