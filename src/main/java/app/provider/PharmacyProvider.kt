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
}
