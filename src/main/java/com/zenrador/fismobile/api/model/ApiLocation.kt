package com.zenrador.fismobile.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A care location as the provider search returns it.
 */
@Parcelize
data class ApiLocation(
    val uuid: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    @Json(name = "google_maps_link") val googleMapsLink: String?,
    val distance: Double?,
    val website: String?,
    val rating: Double?,
    val fax: String?,
    @Json(name = "phone_numbers") val phoneNumbers: List<String>?,
    @Json(name = "location_types") val locationTypes: List<String>?
) : Parcelable
