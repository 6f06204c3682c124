/*
 * Wraps the procedure choices offered for a plan and builds them from the API response.
 */
package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.api.model.ApiProcedureResponse

/**
 * The procedures the provider search offers for a plan.
 */
data class ProcedureResponse(
    val procedures: List<Speciality>
)

/**
 * Null data gives an empty list, and each entry's uuid is stored in the Speciality's providerName
 * slot.
 */
fun ApiProcedureResponse.toProcedureResponse() =
    ProcedureResponse(data?.map { Speciality(it.display, it.uuid) } ?: emptyList())
