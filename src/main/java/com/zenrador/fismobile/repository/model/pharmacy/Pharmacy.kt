/*
 * Holds a pharmacy and converts it to and from the API model field by field, so nulls pass through
 * unchanged in both directions.
 */
package com.zenrador.fismobile.repository.model.pharmacy

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiPharmacy
import kotlinx.parcelize.Parcelize

/**
 * A pharmacy: name, address, phone and where it is.
 */
@Parcelize
data class Pharmacy(
    val nabp: String?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val phone: String?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val type: String?
) : Parcelable

/**
 * Arguments are positional, so they must follow the order of the ApiPharmacy and Pharmacy
 * constructors, or values land in the wrong fields.
 */
fun ApiPharmacy.toPharmacy() = Pharmacy(nabp, name, address1, address2, city, state, zipCode, phone, distance, latitude, longitude, type)

fun Pharmacy.toApiPharmacy() = ApiPharmacy(nabp, name, address1, address2, city, state, zipCode, phone, distance, latitude, longitude, type)
