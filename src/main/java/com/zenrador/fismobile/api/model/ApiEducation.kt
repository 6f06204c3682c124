/*
 * Holds a provider's education entries; the parcelize plugin generates their parcel code, so they
 * can pass between Android components.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A provider's education as the provider search returns it: its type, the school and the year.
 */
@Parcelize
data class ApiEducation(
    val type: String?,
    val education: ApiEducationDetails?,
    val year: Int?
) : Parcelable

/**
 * The school of one education entry.
 */
@Parcelize
data class ApiEducationDetails(
    val uuid: String?,
    val name: String?
) : Parcelable
