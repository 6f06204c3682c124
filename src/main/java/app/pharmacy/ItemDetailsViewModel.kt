/*
 * Holds the pharmacy search state and starts its requests on the view model's scope. Several
 * properties are second names for the same objects: zipCode for searchValidator, nameFilter and
 * nameText for searchText, selectedRadius for radius, and selectedLocation for searchRequest.
 * Writing through one name is therefore seen through the others. search runs
 * FindPharmaciesContinuation and reports on searchRequest. Name suggestions reach suggestions
 * either from findPharmacyForAutocomplete on this scope or through taskRunner in a scope the
 * caller picks.
 */
package app.pharmacy

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.Fragment
import app.forms.FieldValidators
import app.forms.FormValidator
import app.provider.PharmacyProvider
import app.quanotix.QuanoTixViewModel
import app.repayment.ViewClickDispatcher
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import service.LocationProvider

/**
 * The pharmacy search of the medicine cabinet: a zip code, a pharmacy name and a radius, with
 * name suggestions and the pharmacies found.
 */
class ItemDetailsViewModel(
    val application: Application,
    val pharmacyProvider: PharmacyProvider,
    val locationProvider: LocationProvider
) : BaseViewModel() {
    /** The zip code to search around. */
    val searchValidator = FormValidator<String>(listOf(FieldValidators.zipRule()), null)
    /**
     * A getter that returns the validator itself, not a copy; searchQuery reads its value cast to
     * an ObservableField<String>.
     */
    val zipCode: FormValidator<String> get() = searchValidator

    /** The pharmacy name typed so far. */
    val searchText = ObservableField<String>()
    /**
     * Returns searchText itself, as nameText does.
     */
    val nameFilter: ObservableField<String> get() = searchText

    /** The name field: the chosen pharmacy's name, then the name typed, which is suggested and searched. */
    val nameText: ObservableField<String> get() = searchText

    /** The search radius in miles; 10 when not set. */
    val radius = ObservableField<String>("10")

    val searchRequest = createProvider<QuanoTixViewModel.ProviderListItemForDistanceResult>()
    val suggestions = createProvider<List<String>>()

    /** Runs a suggestion lookup in a given scope, reporting through suggestions. */
    @JvmField
    val taskRunner = SuggestionRunner()

    /**
     * An inner class, so run reaches the enclosing view model's suggestions; lookups started
     * through it and through findPharmacyForAutocomplete report to the same provider.
     */
    inner class SuggestionRunner {
        fun run(scope: CoroutineScope, lookup: suspend () -> List<String>) = suggestions.loadInScope(scope, lookup)
    }

    /** The zip code typed on the pharmacy search screen: the text of the zip code validator. */
    @Suppress("UNCHECKED_CAST")
    val searchQuery: ObservableField<String> get() = searchValidator.value as ObservableField<String>

    /** The search radius, as the radius picker names it. */
    @JvmField val selectedRadius: ObservableField<String> = radius

    /** Reports the pharmacies found, as the pharmacy search screen names it. */
    val selectedLocation get() = searchRequest

    /** Opens the pharmacy search screen's radius picker; Search then searches the radius picked. */
    fun findPharmacy(fragment: Fragment) = ViewClickDispatcher(6, fragment).onClick(fragment.requireView())

    /** Finds pharmacies matching the name, widening the radius until some are found. */
    fun search() = searchRequest.loadInScope(viewModelScope, FindPharmaciesContinuation(this))

    /** Loads name suggestions for the name typed so far. */
    fun findPharmacyForAutocomplete() = suggestions.loadInScope(viewModelScope, FindPharmacyForAutocompleteContinuation(this))
}

/** The pharmacy search view model, as its searches name it. */
typealias PharmacyViewModel = ItemDetailsViewModel
