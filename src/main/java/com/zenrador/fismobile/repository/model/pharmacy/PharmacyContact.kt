package com.zenrador.fismobile.repository.model.pharmacy

/**
 * How to reach a pharmacy.
 */
data class PharmacyContact(
    val name: String,
    val phoneNumber: String,
    val address: String
)
