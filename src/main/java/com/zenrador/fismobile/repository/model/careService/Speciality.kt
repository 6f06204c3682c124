package com.zenrador.fismobile.repository.model.careService

/**
 * A speciality of a care provider.
 */
data class Speciality(
    val display: String?,
    val providerName: String?
)
