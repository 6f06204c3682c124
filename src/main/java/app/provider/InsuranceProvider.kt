/*
 * Fetches the insurances of one numeric type for a customer through InsuranceService and maps the
 * reply to InsuranceResponse, with no defaults of its own.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.repository.model.insurance.InsuranceResponse
import com.zenrador.fismobile.repository.model.insurance.toInsuranceResponse

class InsuranceProvider(private val service: InsuranceService) {

    suspend fun fetchInsurance(type: Int, customerId: String): InsuranceResponse {
        return service.getInsurances(type, customerId).toInsuranceResponse()
    }
}
