package app.provider

import com.zenrador.fismobile.api.sma_service.PharmacyService
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class PharmacyProvider(private val service: PharmacyService) {
    /**
     * Radius defaults to 60 when not given. A null service result passes through as null, and
     * entries are mapped one by one.
     */
    suspend fun searchPharmacies(query: String, count: Int, filterType: String, radius: Int = 60): List<Pharmacy?>? =
        service.searchPharmacies(query, count, filterType, radius)?.map { it.toPharmacy() }

    /**
     * Pharmacies within radius miles of a zip code whose names match nameFilter (a leading "%"
     * matches any beginning); null when the service gives no list.
     */
    suspend fun searchPharmacyDefault(zipCode: String, radius: Int, nameFilter: String): List<Pharmacy>? =
        searchPharmacies(zipCode, DEFAULT_COUNT, nameFilter, radius)?.filterNotNull()

    companion object {
        /** How many pharmacies one search asks for. */
        const val DEFAULT_COUNT = 50
    }
}
