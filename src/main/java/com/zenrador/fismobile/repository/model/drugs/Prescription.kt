/*
 * Maps prescriptions between the API model and the parcelable app model.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiDrug
import com.zenrador.fismobile.api.model.ApiPrescription
import kotlinx.parcelize.Parcelize

/**
 * A prescription in the participant's medicine cabinet: the drug, its price and days of supply.
 */
@Parcelize
data class Prescription(
    val id: String? = null,
    val drug: Drug,
    val price: Double?,
    val days: Int
) : Parcelable

/**
 * A missing drug becomes a Drug with every field null and missing days become 0, so drug and days
 * are never null.
 */
fun ApiPrescription.toPrescription() = Prescription(id, drug?.toDrug() ?: Drug(), price, days ?: 0)

/**
 * The id and price are sent unchanged, and the API drug is rebuilt field by field from the app
 * drug.
 */
fun Prescription.toApiApiPrescription() = ApiPrescription(
    id,
    ApiDrug(
        Ndc = drug.ndc,
        DrugName = drug.drugName,
        Type = drug.type,
        PackageSize = drug.packageSize,
        ProductName = drug.productName,
        Gpi = drug.gpi,
        Strength = drug.strength
    ),
    price,
    days
)
