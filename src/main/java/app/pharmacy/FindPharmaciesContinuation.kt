/*
 * Searches for pharmacies near the view model's zip code, starting at the selected radius and
 * widening through the configured distance list until a provider search returns results. It
 * reports the first non-empty result together with both the requested and the actually used
 * distance.
 */
package app.pharmacy

import app.quanotix.QuanoTixViewModel
import app.viewmodel.ProviderItem
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.tds.fismobile.R

class FindPharmaciesContinuation(private val viewModel : PharmacyViewModel): suspend () -> QuanoTixViewModel.ProviderListItemForDistanceResult {

    /* This needs the following information. */
    /*The zipCode to search for items at*/
    /*The name of the provider to search for.  This may be empty */

    override suspend operator fun invoke() : QuanoTixViewModel.ProviderListItemForDistanceResult
    {
        val zipcode = viewModel.zipCode.getValue() ?: ""
        val nameFilter = viewModel.nameFilter.get() ?: ""

        var minimumDistance = viewModel.radius.get()?.toInt() ?: 10

        // Candidate radii are the numeric array entries above the minimum plus the minimum,
        // ascending; e.g. entries "5","10","25","50" with minimum 10 give [10, 25, 50], and
        // non-numeric entries are dropped.
        var distances = (viewModel.application.resources.getStringArray(R.array.care_distance_list)
                                                                .toList()
                                                                .mapNotNull { it.toIntOrNull() }
                                                                .filter { it > minimumDistance } + listOf<Int>(minimumDistance))
                                                                .sorted()

        var pharmaciesForDistance : List<Pharmacy> = listOf<Pharmacy>()
        var maxDist = minimumDistance
        val filterName = "%"  + nameFilter

        // Widen the search distance until some pharmacies are found
        loop@ for(item in distances)
        {
            val pharmacies = viewModel.pharmacyProvider.searchPharmacyDefault(zipcode, item, filterName)
            if(!pharmacies.isNullOrEmpty()) {
                maxDist = item
                pharmaciesForDistance = pharmacies
                break@loop
            }

        }

        // If every distance returns null or empty, actualDistance stays the minimum and data is
        // empty; otherwise actualDistance exceeding requiredDistance shows the search was widened.
        return QuanoTixViewModel.ProviderListItemForDistanceResult(
                requiredDistance=minimumDistance,
                actualDistance=maxDist,
                requiredZip=zipcode,
                data= pharmaciesForDistance.map() {ProviderItem.Factory.fromPharmacy(viewModel.application, it)})

    }
}
