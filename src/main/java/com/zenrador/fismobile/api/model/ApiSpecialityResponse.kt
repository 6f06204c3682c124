package com.zenrador.fismobile.api.model


/**
 * The specialities the provider search offers.
 */
data class ApiSpecialityResponse(
    val data: List<ApiSpeciality>?
)
