package com.zenrador.fismobile.repository.model.provider

/**
 * A phone number of a care location.
 */
data class LocationPhoneNumber(
    val phone: String,
    val type: String
)
