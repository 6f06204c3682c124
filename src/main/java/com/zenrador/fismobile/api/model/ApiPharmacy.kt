package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A pharmacy as the savings services send it.
 */
data class ApiPharmacy(
    @Json(name = "Nabp") val nabp: String?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Address1") val address1: String?,
    @Json(name = "Address2") val address2: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "State") val state: String?,
    @Json(name = "Zip") val zipCode: String?,
    @Json(name = "Phone") val phone: String?,
    @Json(name = "Distance") val distance: Double?,
    @Json(name = "Latitude") val latitude: Double?,
    @Json(name = "Longitude") val longitude: Double?,
    @Json(name = "Type") val type: String?
)
