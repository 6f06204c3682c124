/*
 * Turns the API's carrier list into app carriers.
 */
package com.zenrador.fismobile.repository.model.insurance

import com.zenrador.fismobile.api.model.ApiInsuranceResponse
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

/**
 * The insurance carriers to choose from.
 */
data class InsuranceResponse(
    val carriers: List<InsuranceCarrier>
)

/**
 * A null list gives an empty one, and each carrier keeps its uuid, carrier name, display name and
 * plan name.
 */
fun ApiInsuranceResponse.toInsuranceResponse() = InsuranceResponse(
    Carriers?.map { InsuranceCarrier(it.Uuid, it.CarrierName, it.DisplayName, it.PlanName) } ?: emptyList()
)
