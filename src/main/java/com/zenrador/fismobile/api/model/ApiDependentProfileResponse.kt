package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The profile of one dependent: names, contact data and memberships.
 */
data class ApiDependentProfileResponse(
    @Json(name = "DependentId") val dependentId: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "MiddleInitial") val middleInitial: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "Relationship") val relationship: Int?,
    @Json(name = "Gender") val gender: Int?,
    @Json(name = "BirthDate") val birthDate: String?,
    @Json(name = "DependentSSN") val dependentSSN: String?,
    @Json(name = "Phone") val phone: String?,
    @Json(name = "AddressLine1") val addressLine1: String?,
    @Json(name = "AddressLine2") val addressLine2: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "State") val state: String?,
    @Json(name = "Country") val country: String?,
    @Json(name = "Zip") val zip: String?,
    @Json(name = "ShippingAddressLine1") val shippingAddressLine1: String?,
    @Json(name = "ShippingAddressLine2") val shippingAddressLine2: String?,
    @Json(name = "ShippingAddressCity") val shippingAddressCity: String?,
    @Json(name = "ShippingAddressState") val shippingAddressState: String?,
    @Json(name = "ShippingAddressCountry") val shippingAddressCountry: String?,
    @Json(name = "ShippingAddressZip") val shippingAddressZip: String?,
    @Json(name = "Memberships") val memberships: List<String>?
)
