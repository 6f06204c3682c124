/*
 * Builds per-pharmacy prices that pair each pharmacy's usual copay with its lowest copay, and maps
 * drug search results into domain drugs. The first entry of the pricing reply holds the usual
 * pharmacies' claims and the second holds the lowest-price claims. Claims are matched across the
 * two lists by NABP.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiDrugClaim
import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.toDrug
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class DrugsProvider(private val drugsService: DrugsService) {

  suspend fun searchDrugPrices(
    drugId: String,
    zipLatitudeLongitude: String,
    quantity: Int,
    daysSupply: Int,
    radius: Int
  ): List<DrugPricing>? {
    val drugPharmacies = drugsService.searchDrugPrices(drugId, zipLatitudeLongitude, quantity, daysSupply, radius)
    // A null or empty reply returns null, while a non-empty reply returns a list that may still be
    // empty.
    return if (!drugPharmacies.isNullOrEmpty()) {
      val usualPharmacy: List<ApiDrugClaim> = drugPharmacies.first().claims ?: emptyList()
      // A reply with only one entry leaves this null, so every lowest price is null and no
      // lowest-list entries are added.
      val lowestPharmacy: List<ApiDrugClaim>? = drugPharmacies.getOrNull(1)?.claims

      val prices = mutableListOf<DrugPricing>()

      // Claims without an NABP are skipped, and copays that don't parse as numbers become null.
      // For example, usual NABP 123 with copay "10.50" and lowest NABP 123 with copay "8" give
      // DrugPricing(pharmacy, 10.5, 8.0).
      usualPharmacy.forEach { drugClaim ->
        val nabp = drugClaim.pharmacy?.nabp
        val pricing = nabp?.let { nbp ->
          // Get the cost from the lowest price pharmacy
          val lowPrice = lowestPharmacy?.firstOrNull { it.pharmacy?.nabp == nbp }?.cost?.copay

          val usualCost = drugClaim.pharmacy!!.let {
            DrugPricing(it.toPharmacy(), drugClaim.cost?.copay?.toDoubleOrNull(), lowPrice?.toDoubleOrNull())
          }
          usualCost
        }
        pricing?.apply(prices::add)
      }

      // Repeats the matching from the lowest side, so a pharmacy found in both lists is built
      // twice. Whether distinct merges the two depends on how DrugPricing compares.
      val lowestPrices = lowestPharmacy?.mapNotNull { drugClaim ->
        val nabp = drugClaim.pharmacy?.nabp
        nabp?.let { nbp ->
          // Get the cost from the usual price pharmacy
          val usualPrice = usualPharmacy.firstOrNull { it.pharmacy?.nabp == nbp }?.cost?.copay

          val lowestCost = drugClaim.pharmacy!!.let {
            DrugPricing(it.toPharmacy(), usualPrice?.toDoubleOrNull(), drugClaim.cost?.copay?.toDoubleOrNull())
          }
          lowestCost
        }
      }

      // The lowest prices join the usual ones, de-duplicated, when any were found
      if (!lowestPrices.isNullOrEmpty()) (prices + lowestPrices).distinct() else prices
    } else null
  }

  /**
   * Results with a null or empty product name are dropped before mapping.
   */
  suspend fun searchDrugs(query: String): List<Drug> =
    drugsService.searchDrugs(query).filterNot { it.productName.isNullOrEmpty() }.map { it.toDrug() }
}
