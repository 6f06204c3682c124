package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The participant as the savings services know it.
 */
data class ApiParticipant(
    @Json(name = "RxCardId") val rxCardId: String?,
    @Json(name = "Pharmacy") val pharmacy: ApiPharmacy?,
    @Json(name = "Radius") val radius: Int? = null,
    @Json(name = "Prescriptions") val prescriptions: List<ApiPrescription>?,
    @Json(name = "Insurance") val insurance: ApiParticipantInsurance?,
    @Json(name = "ZipCode") val zipCode: String?,
    @Json(name = "IsProvidersSearched") val isProvidersSearched: Boolean?,
    @Json(name = "IsLocationTrackingEnabled") val isLocationTrackingEnabled: Boolean?,
    @Json(name = "IsGalriDexUsed") val isGalriDexUsed: Boolean?,
    @Json(name = "IsTutorialCompleted") val isTutorialCompleted: Boolean?,
    @Json(name = "IsOnboardingCompleted") val isOnboardingCompleted: Boolean?,
    @Json(name = "IsUrgentCareSearched") val isUrgentCareSearched: Boolean?
)
