package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A dependent to add to the participant.
 */
data class ApiAddDependentRequest(
    @Json(name = "AddressLine1") val addressLine1: String?,
    @Json(name = "AddressLine2") val addressLine2: String?,
    @Json(name = "BirthDate") val birthDateString: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "DependentId") val dependentId: String?,
    @Json(name = "DependentSSN") val dependentSSN: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "FlexAcctIds") val flexAcctIds: List<String>?,
    @Json(name = "FullTimeStudent") val fullTimeStudent: Boolean?,
    @Json(name = "Gender") val gender: Int?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "MiddleInitial") val middleInitial: String?,
    @Json(name = "Phone") val phone: String?,
    @Json(name = "Relationship") val relationship: Int?,
    @Json(name = "ShippingAddressCity") val shippingAddressCity: String?,
    @Json(name = "ShippingAddressLine1") val shippingAddressLine1: String?,
    @Json(name = "ShippingAddressLine2") val shippingAddressLine2: String?,
    @Json(name = "ShippingAddressState") val shippingAddressState: String?,
    @Json(name = "ShippingAddressZip") val shippingAddressZip: String?,
    @Json(name = "State") val state: String?,
    @Json(name = "Zip") val zip: String?,
    @Json(name = "Country") val country: String?,
    @Json(name = "ShippingAddressCountry") val addressCountry: String?
)
