package com.zenrador.fismobile.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A speciality, procedure or service as the provider search names it.
 */
@Parcelize
data class ApiSpeciality(
    val uuid: String?,
    val display: String?,
    @Json(name = "provider_name") val providerName: String?
) : Parcelable
