/*
 * Backs a care search screen. Data-bound fields hold the zip code, distance, care type, chosen
 * location and search term. search() validates them and, depending on the care type, fills
 * urgentCareFlow or costEstimateFlow. Setting searchTerm looks up procedures or specialities into
 * searchParams. distanceInput, radius and selectedFilter share one distance value. The care type
 * should be set through updateByCareType before search or searchTerm are used, since both branch
 * on it.
 */
package app.quanotix

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.core.UiHelpers
import app.forms.ConsumableMutableLiveData
import app.forms.FieldValidators
import app.forms.FormValidator
import app.provider.QuanoTixProvider
import app.provider.ParticipantProvider
import app.viewmodel.KoinViewModel
import app.viewmodel.ProviderItem
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.provider.Location
import com.tds.fismobile.R
import service.LocationProvider
import com.zenrador.fismobile.repository.model.user.UserInfo
import service.ParametersProvider

class QuanoTixViewModel(
    application: Application,
    val quanoTixProvider: QuanoTixProvider,
    val participantProvider: ParticipantProvider,
    private val locationProvider: LocationProvider
) : KoinViewModel(application) {
    val searchQuery = ObservableField("")
    /**
     * For SPECIALIST and PROCEDURE, search() refuses to run unless the second element of this pair
     * is non-blank.
     */
    val selectedLocation = ObservableField<Pair<String?, String?>>()
    val urgentCareFlow = createProvider<ProviderListItemForDistanceResult>()

    /**
     * requiredDistance is the distance the user asked for, and actualDistance is the one that
     * returned locations. For example, if a 10 search is empty but 50 finds results, you get
     * required 10 and actual 50. If every search is empty, both are the user's distance.
     */
    data class ProviderListItemForDistanceResult(
        val data: List<ProviderItem>,
        val requiredDistance: Int,
        val actualDistance: Int,
        val requiredZip: String
    ) {
        /** The same result with its arguments in the order the pharmacy search screen gives them. */
        constructor(requiredDistance: Int, actualDistance: Int, userZipCode: String, providers: List<ProviderItem>) :
            this(providers, requiredDistance, actualDistance, userZipCode)
    }
    /**
     * Filled by searchTerm's setter with procedure or speciality lookups for the current term.
     */
    val searchParams = ConsumableMutableLiveData<Map<String, String>>()

    /**
     * Loaded by findProviders for SPECIALIST, PROCEDURE and PRIMARY_CARE_PROVIDER searches.
     */
    val costEstimateFlow = createProvider<Pair<ProviderListItemForDistanceResult, CareServiceCostEstimate?>>()
    val drugParticipantFlow = createProvider<DrugParticipant?>()

    val careType = ObservableField<CareType>()
    /**
     * Despite its name, this validates the zip code: it must be non-blank and pass the zip rule,
     * and its value is the zip used by the urgent care search.
     */
    val distanceSelection = FormValidator<String>(
        singleRules = mutableListOf(
            FieldValidators.createNotBlankRule(),
            FieldValidators.zipRule()
        )
    )

    val radius = ObservableField<String>("10")

    /** The distance filter of the results list; picking another one searches again. */
    @JvmField
    val selectedFilter = radius

    /** The distance the filter goes back to when it is reset. */
    @JvmField
    val defaultFilter = ObservableField<String>("10")
    /**
     * Mirrors every String value typed here into radius; a null value is not copied, so radius
     * keeps its previous distance.
     */
    val distanceInput = ObservableField<String>("10").also {
        it.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (sender is androidx.databinding.ObservableField<*>) {
                    val value = sender.get()
                    if (value is String) radius.set(value)
                }
            }
        })
    }

    fun search() {
        distanceSelection.markTouched()
        val zipValid = distanceSelection.isValid()
        val type = careType.get()
        // Only specialist and procedure searches need a chosen location; other care types skip
        // this check.
        val locationNotSelected = when (type) {
            CareType.SPECIALIST, CareType.PROCEDURE -> selectedLocation.get()?.second.isNullOrBlank()
            else -> false
        }
        // A null care type fails validation, so nothing is loaded until updateByCareType has been
        // called.
        val isFormValid = zipValid && type != null && !locationNotSelected
        if (isFormValid) {
            when (careType.get()) {
                CareType.URGENT_CARE_FACILITY -> {
                    urgentCareFlow.load(viewModelScope) {
                        participantProvider.updateParticipant(DrugParticipant(suspend = true))
                        // Try the distance chosen by the user first, then the largest listed distance
                        val userDistance = radius.get()?.toInt() ?: 10
                        val zip = distanceSelection.valueOrNull() ?: ""
                        val arrayDistances = getApplication<Application>().resources.getStringArray(R.array.care_distance_list)
                            .toList()
                            .mapNotNull { it.toIntOrNull() }
                        // 100 is used when the list has no numeric distance
                        val maxDistance = arrayDistances.maxOrNull() ?: 100
                        // With user 10 and list maximum 50, the order is [10, 50]; with user 50 it
                        // is [50]. Because of the sort, a user distance of 75 with maximum 50
                        // tries 50 first.
                        val prioritizedDistances = listOf(userDistance, maxDistance).distinct().sorted()
                        // If no distance yields locations, the result keeps the user's distance
                        // and an empty list.
                        var selectedDistance = userDistance
                        var selectedLocations: List<Location> = emptyList()
                        for (distance in prioritizedDistances) {
                            val response = quanoTixProvider.searchLocationsNear(
                                "Urgent Care",
                                zip,
                                distance,
                                100
                            )
                            // A null response counts as no locations, so the loop goes on to the
                            // next distance.
                            val locations = response?.data ?: emptyList()
                            if (locations.isNotEmpty()) {
                                selectedDistance = distance
                                selectedLocations = locations
                                break
                            }
                        }
                        // Each location becomes one ProviderItem. A missing type becomes an empty
                        // string, and a missing rating or distance becomes 0.0.
                        val items = selectedLocations.map { location ->
                            ProviderItem().apply {
                                this.displayName.set(location.name)
                                this.specialty.set(location.locationTypes?.firstOrNull() ?: "")
                                this.phone.set(
                                    UiHelpers.formatPhoneNumber(location.phoneNumbers?.firstOrNull()?.phone, "")!!
                                )
                                this.address.set(location.address)
                                this.rating.set(location.rating ?: 0.0)
                                this.distance.set(location.distance ?: 0.0)
                                this.notes.set(location.googleMapsLink)
                                this.latitude.set(location.latitude)
                                this.longitude.set(location.longitude)
                                // The source location is kept three ways — in locations, location
                                // and source — for the item's later use.
                                this.locations = listOf(location)
                                this.location.set(location)
                                this.itemType.set(ProviderItem.ItemType.LOCATION)
                                this.source = location
                            }
                        }
                        ProviderListItemForDistanceResult(items, userDistance, selectedDistance, zip)
                    }
                }
                // These three care types all go through findProviders, which receives this view
                // model, and share costEstimateFlow; any other care type does nothing here.
                CareType.SPECIALIST, CareType.PROCEDURE, CareType.PRIMARY_CARE_PROVIDER -> {
                    costEstimateFlow.load(viewModelScope) {
                        findProviders(this)
                    }
                }
                else -> {}
            }
        }
    }

    val loading = ObservableBoolean(false)
    /**
     * Every non-null set starts a lookup for the current care type, so the care type must be
     * chosen before the term is entered. A null value is stored but starts no lookup.
     */
    val searchTerm = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            if (value != null) {
                when (careType.get()) {
                    CareType.PROCEDURE -> {
                        searchParams.loadInScope(viewModelScope) {
                            getProcedures(value, this@QuanoTixViewModel)
                        }
                    }

                    CareType.SPECIALIST -> {
                        searchParams.loadInScope(viewModelScope) { getSpecialities(value, this@QuanoTixViewModel) }
                    }

                    else -> {}
                }
            }
        }
    }

    val selectedEstimate = ObservableField<CareServiceCostEstimate?>()

    /** Picks the kind of care to search for. */
    fun updateByCareType(type: CareType) {
        // Only changes which branch later calls to search() and searchTerm take; it does not rerun
        // a search.
        careType.set(type)
    }

    /** The session parameters of the signed-in user. */
    fun parametersProvider(): ParametersProvider = getService()

    /** Loads the participant (insurance, location tracking) into drugParticipantFlow. */
    fun loadParticipant() {
        // The signed-in user passed in is ignored; the participant comes from participantProvider
        // alone.
        drugParticipantFlow.loadInScopeWithUser(viewModelScope) { _: UserInfo -> participantProvider.getParticipant() }
    }
}
