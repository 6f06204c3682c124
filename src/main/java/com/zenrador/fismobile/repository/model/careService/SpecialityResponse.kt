/*
 * Wraps the speciality choices offered for a plan and builds them from the API response.
 */
package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.api.model.ApiSpecialityResponse

/**
 * The specialities the provider search offers for a plan.
 */
data class SpecialityResponse(
    val specialities: List<Speciality>
)

/**
 * Null data gives an empty list, and each entry's uuid is stored in the Speciality's providerName
 * slot.
 */
fun ApiSpecialityResponse.toSpecialityResponse() =
    SpecialityResponse(data?.map { Speciality(it.display, it.uuid) } ?: emptyList())
