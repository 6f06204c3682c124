package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cheaper way to fill a prescription: the option, the pharmacies and drugs involved and the new price.
 */
@Parcelize
data class PrescriptionSaving(
    val savingOption: PrescriptionSavingOption,
    val currentPharmacy: PrescriptionPharmacy?,
    val newPharmacy: PrescriptionPharmacy?,
    val currentDrug: PrescriptionDrug?,
    val genericDrug: PrescriptionDrug?,
    val newPrice: Double
) : Parcelable
