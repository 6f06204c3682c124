/*
 * Holds the participant's profile for the savings and search services and converts it both ways
 * with the API model. Reading stores the API's is-prefixed flags in shorter fields, and writing
 * maps them back to the same API names. A value therefore survives a round trip even where the
 * names differ, for example isUrgentCareSearched, which is kept in suspend. Insurance is rebuilt
 * from the API's nested carrier details. Because every field defaults to null, a partial object
 * can be built for an update.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiParticipant
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toApiPharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import com.zenrador.fismobile.repository.model.quanotix.toApiParticipantInsurance
import kotlinx.parcelize.Parcelize

/**
 * The participant as the savings services know it; every field may be left out of an update.
 */
@Parcelize
data class DrugParticipant(
    val rxCardId: String? = null,
    val pharmacy: Pharmacy? = null,
    var radius: Int? = null,
    val prescriptions: List<Prescription>? = null,
    val insuranceInformation: ParticipantInsurance? = null,
    val zipCode: String? = null,
    val isDrugs: Boolean? = null,
    val locationTrackingEnabled: Boolean? = null,
    val galriDexUsed: Boolean? = null,
    val tutorialCompleted: Boolean? = null,
    val onboardingCompleted: Boolean? = null,
    val suspend: Boolean? = null
) : Parcelable {
    /**
     * These getters give the flags back under the API's names; isProvidersSearched reads isDrugs.
     */
    val isProvidersSearched: Boolean? get() = isDrugs
    val isLocationTrackingEnabled: Boolean? get() = locationTrackingEnabled
    val isGalriDexUsed: Boolean? get() = galriDexUsed
    val isTutorialCompleted: Boolean? get() = tutorialCompleted
    val isOnboardingCompleted: Boolean? get() = onboardingCompleted
}

/**
 * Pharmacy and prescriptions are converted by their own mappers. Insurance is built only when the
 * API sends it, and its carrier only when Details is present. isProvidersSearched lands in isDrugs
 * and isUrgentCareSearched lands in suspend.
 */
fun ApiParticipant.toParticipant() = DrugParticipant(
    rxCardId = rxCardId,
    pharmacy = pharmacy?.toPharmacy(),
    radius = radius,
    prescriptions = prescriptions?.map { it.toPrescription() },
    insuranceInformation = insurance?.let { insurance ->
        ParticipantInsurance(
            insurance.Uuid,
            insurance.Carrier,
            insurance.Group,
            insurance.Details?.let { InsuranceCarrier(it.uuid, it.carrierName, it.displayName, it.planName) }
        )
    },
    zipCode = zipCode,
    isDrugs = isProvidersSearched,
    locationTrackingEnabled = isLocationTrackingEnabled,
    galriDexUsed = isGalriDexUsed,
    tutorialCompleted = isTutorialCompleted,
    onboardingCompleted = isOnboardingCompleted,
    suspend = isUrgentCareSearched
)

/**
 * Only the fields that are set are sent; the rest stay null so the service keeps its values.
 */
fun DrugParticipant.toApiParticipant() = ApiParticipant(
    rxCardId = rxCardId,
    pharmacy = pharmacy?.toApiPharmacy(),
    radius = radius,
    prescriptions = prescriptions?.map { it.toApiApiPrescription() },
    insurance = insuranceInformation?.toApiParticipantInsurance(),
    zipCode = zipCode,
    isProvidersSearched = isDrugs,
    isLocationTrackingEnabled = locationTrackingEnabled,
    isGalriDexUsed = galriDexUsed,
    isTutorialCompleted = tutorialCompleted,
    isOnboardingCompleted = onboardingCompleted,
    isUrgentCareSearched = suspend
)
