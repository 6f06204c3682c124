/*
 * A parcelable drug record, so it can be passed between screens, built from the API drug.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiDrug
import kotlinx.parcelize.Parcelize

/**
 * A drug as the drug search finds it.
 */
@Parcelize
data class Drug(
    val ndc: String? = null,
    val drugName: String? = null,
    val type: String? = null,
    val packageSize: Double? = null,
    val productName: String? = null,
    val gpi: String? = null,
    val strength: String? = null
) : Parcelable

/**
 * Fields map positionally from the API's capitalized names, and any missing value stays null.
 */
fun ApiDrug.toDrug() = Drug(Ndc, DrugName, Type, PackageSize, ProductName, Gpi, Strength)
