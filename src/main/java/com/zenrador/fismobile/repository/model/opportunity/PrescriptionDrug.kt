package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A drug of a prescription saving with its price.
 */
@Parcelize
data class PrescriptionDrug(
    val id: String,
    val name: String,
    val strength: String?,
    val packageSize: Double?,
    val price: Double,
    val drugsPerYear: Int
) : Parcelable
