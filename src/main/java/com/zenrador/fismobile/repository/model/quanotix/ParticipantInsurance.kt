/*
 * Holds the participant's insurance and converts it to the API model for sending.
 */
package com.zenrador.fismobile.repository.model.quanotix

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiInsuranceCarrier
import com.zenrador.fismobile.api.model.ApiParticipantInsurance
import kotlinx.parcelize.Parcelize

/**
 * The participant's insurance: carrier, group and plan.
 */
@Parcelize
data class ParticipantInsurance(
    val uuid: String?,
    val carrier: String?,
    val group: String?,
    val details: InsuranceCarrier?
) : Parcelable

/**
 * The nested carrier is copied field by field into an ApiInsuranceCarrier, and a null details
 * gives a null carrier rather than an empty one.
 */
fun ParticipantInsurance.toApiParticipantInsurance() = ApiParticipantInsurance(
    uuid,
    carrier,
    group,
    details?.let { ApiInsuranceCarrier(it.uuid, it.carrierName, it.displayName, it.planName) }
)
