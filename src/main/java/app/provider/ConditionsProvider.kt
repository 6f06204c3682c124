/*
 * Fetches vendor conditions from the conditions service and maps each API record to a repository
 * condition model.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.repository.model.condition.toVendorCondition

class ConditionsProvider(private val service: ConditionsService) {

    val conditionsService: ConditionsService get() = service
    suspend fun fetchVendorConditions() =
        service.getVendorConditions().map { it.toVendorCondition() }
}
