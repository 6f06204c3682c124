package com.zenrador.fismobile.api.model


/**
 * The insurance carriers of a type.
 */
data class ApiInsuranceResponse(
    val Carriers: List<ApiInsurance>?
)
