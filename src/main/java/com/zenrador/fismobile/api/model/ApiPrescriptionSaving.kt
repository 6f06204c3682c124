/*
 * Holds the JSON shape Moshi reads for a prescription saving and turns its drug and pharmacy parts
 * into repository models. The four nested parts default to null when the JSON lacks them. toDrug
 * and toPharmacy each convert one part. The saving itself has no converter here, so callers pick
 * out its parts and convert them one at a time.
 */
package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy

/**
 * A cheaper way to fill a prescription, as an opportunity carries it: the drug now taken and its
 * generic, the pharmacy now used and the cheaper one, and the new price.
 */
data class ApiPrescriptionSaving(
    @Json(name = "SavingOption") val savingOption: String?,
    @Json(name = "NewPrice") val newPrice: Double?,
    @Json(name = "CurrentDrug") val currentDrug: ApiPrescriptionDrug? = null,
    @Json(name = "GenericDrug") val genericDrug: ApiPrescriptionDrug? = null,
    @Json(name = "CurrentPharmacy") val currentPharmacy: ApiPrescriptionPharmacy? = null,
    @Json(name = "NewPharmacy") val newPharmacy: ApiPrescriptionPharmacy? = null
)

/** A drug of a prescription saving, with its price and how many fills a year take. */
data class ApiPrescriptionDrug(
    @Json(name = "Ndc") val ndc: String?,
    @Json(name = "DrugName") val drugName: String?,
    @Json(name = "Strength") val strength: String?,
    @Json(name = "PackageSize") val packageSize: Double?,
    @Json(name = "Price") val price: Double?,
    @Json(name = "DrugsPerYear") val drugsPerYear: Int?
) {
    /**
     * Fills the required fields with fallbacks: a missing ndc or drugName becomes an empty string,
     * a missing price becomes 0.0 and a missing drugsPerYear becomes 0, while strength and
     * packageSize stay null. For example, Price null and DrugsPerYear 12 give a drug priced 0.0
     * with 12 fills.
     */
    fun toDrug() = PrescriptionDrug(ndc.orEmpty(), drugName.orEmpty(), strength, packageSize, price ?: 0.0, drugsPerYear ?: 0)
}

/** A pharmacy of a prescription saving. */
data class ApiPrescriptionPharmacy(
    @Json(name = "Name") val name: String?,
    @Json(name = "Phone") val phone: String?,
    @Json(name = "Address1") val address1: String?,
    @Json(name = "Address2") val address2: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "State") val state: String?,
    @Json(name = "Zip") val zip: String?,
    @Json(name = "Latitude") val latitude: Double?,
    @Json(name = "Longitude") val longitude: Double?
) {
    /**
     * Copies all nine fields by position, nulls included, so this argument order must match
     * PrescriptionPharmacy's constructor.
     */
    fun toPharmacy() = PrescriptionPharmacy(name, phone, address1, address2, city, state, zip, latitude, longitude)
}
