/*
 * Three requests run here: loadParticipant fills participantRequest, each new searchField value
 * runs searchDrugDetailsAction into searchResults, and onActionClicked loads prices into
 * resultsRequest. The other observable fields hold screen text and choices that the screen sets
 * and this class reads when building the price lookup.
 */
package search

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.DrugsProvider
import app.provider.ParticipantProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.Prescription
import service.LocationProvider

/**
 * Drug search: finds drugs by name, lets the user pick a drug type and then looks up the drug's
 * prices at pharmacies around the participant's zip code.
 */
class SearchViewModel(
    private val drugsProvider: DrugsProvider,
    private val participantProvider: ParticipantProvider,
    val locationProvider: LocationProvider
) : BaseViewModel() {

    val title = ObservableField<String>()
    val prompt = ObservableField<String>()
    val query = ObservableField<String>()

    /** The drug of the prescription the search started from. */
    val drugName = ObservableField<Drug>()
    val prescription = ObservableField<Prescription>()

    val participant = ObservableField<DrugParticipant>()
    val participantRequest: ParameterizedObservable<DrugParticipant> = createProvider()

    val results = ObservableField<List<DrugPricing>>()
    val resultsRequest: ParameterizedObservable<List<DrugPricing>> = createProvider()

    /** Called when a drug type has to be chosen before prices can be looked up. */
    var navigationCallback: (() -> Unit)? = null
    var actionClickListener: View.OnClickListener? = null

    /** The text searched for; each new value starts a drug search. */
    val searchField = ObservableField<String>()
    val searchResults: ParameterizedObservable<Pair<String, List<Drug>>> = createProvider()
    /**
     * Holds the last text sent to the search; it is recorded before the request starts, so the
     * same text is not searched again, whatever the outcome, until a different text comes in
     * between.
     */
    private var lastQuery: String? = null

    /** The product chosen from the search results with its drug types. */
    var selectedDrugList: Pair<String, List<Drug>> = Pair("", emptyList())
    val selectedDrug = ObservableField<Drug>()
    var selectedDrugClickListener: View.OnClickListener? = null

    init {
        // Fires on each new value of searchField; trimming and deduplication happen in
        // searchDrugDetailsAction.
        searchField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                searchDrugDetailsAction()
            }
        })
    }

    fun loadParticipant() {
        participantRequest.loadInScope(viewModelScope) { participantProvider.getParticipant() }
    }

    /** Searches drugs for the current search text unless that text was searched last. */
    fun searchDrugDetailsAction() {
        val text = searchField.get()?.trim()
        // Example: " aspirin" followed by "aspirin " trim to the same text, so only the first
        // search runs.
        if (text.isNullOrEmpty() || text == lastQuery) return
        lastQuery = text
        // The result is paired with its text so observers can tell which query the drugs belong
        // to.
        searchResults.loadInScope(viewModelScope) { text to drugsProvider.searchDrugs(text) }
    }

    /** Looks up the prices of the chosen drug, or asks for a drug type when none is chosen. */
    fun onActionClicked() {
        // The drug picked from the results wins over the prescription's drug.
        val drug = selectedDrug.get() ?: drugName.get()
        if (drug == null) {
            navigationCallback?.invoke()
            return
        }
        // Missing or non-positive days fall back to 30: days 0 gives 30, while days 90 stays 90.
        val days = prescription.get()?.days?.takeIf { it > 0 } ?: DEFAULT_DAYS_SUPPLY
        // Read once at click time; participantRequest is not consulted here.
        val member = participant.get()
        resultsRequest.loadInScope(viewModelScope) {
            // A missing ndc or zip code goes as empty text, the package size defaults to 1 and the
            // radius to 10; a null answer becomes an empty list.
            drugsProvider.searchDrugPrices(
                drug.ndc ?: "",
                member?.zipCode ?: "",
                drug.packageSize?.toInt() ?: 1,
                days,
                member?.radius ?: DEFAULT_RADIUS
            ) ?: emptyList()
        }
    }

    companion object {
        const val DEFAULT_DAYS_SUPPLY = 30
        const val DEFAULT_RADIUS = 10
    }
}
