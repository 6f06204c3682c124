/*
 * Holds a care location and builds it from the API model.
 */
package com.zenrador.fismobile.repository.model.provider

import com.zenrador.fismobile.api.model.ApiLocation

/**
 * A care location: where it is, how far, how to reach it.
 */
data class Location(
    val uuid: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val addressDetail: AddressDetail?,
    val googleMapsLink: String?,
    val distance: Double?,
    val website: String?,
    val rating: Double?,
    val fax: String?,
    val phoneNumbers: List<LocationPhoneNumber>,
    val locationTypes: List<String>
)

/**
 * Missing id, name and address become empty and missing coordinates become 0.0; addressDetail is
 * always null here; each phone number text becomes a LocationPhoneNumber with an empty type, and
 * missing lists become empty.
 */
fun ApiLocation.toLocation() = Location(
    uuid ?: "",
    name ?: "",
    latitude ?: 0.0,
    longitude ?: 0.0,
    address ?: "",
    null,
    googleMapsLink,
    distance,
    website,
    rating,
    fax,
    phoneNumbers?.map { LocationPhoneNumber(it, "") } ?: emptyList(),
    locationTypes ?: emptyList()
)
