package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pharmacy of a prescription saving.
 */
@Parcelize
data class PrescriptionPharmacy(
    val name: String?,
    val phone: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
