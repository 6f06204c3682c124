package com.zenrador.fismobile.repository.model.registration

/**
 * What a registration search for the employee sends.
 */
data class SearchEmployeeParams(
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val clientId: String,
    val taxId: String? = null,
    val city: String? = null,
    val emplState: String? = null,
    val postalCode: String? = null,
    val employerId: String? = null
)
