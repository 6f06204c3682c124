package com.zenrador.fismobile.api.model


/**
 * The procedures the provider search offers.
 */
data class ApiProcedureResponse(
    val data: List<ApiSpeciality>?
)
