/*
 * Maps API response models onto the repository's own models by passing each property positionally
 * into the target constructor, so the argument order must match that constructor's parameter
 * order.
 */
package com.zenrador.fismobile.repository.model.communications

import com.zenrador.fismobile.api.model.APICampaigns
import com.zenrador.fismobile.api.model.ApiCreateEntrollment

fun ApiCreateEntrollment.toCreateEntrollment(): CreateEnrollment {
    return CreateEnrollment(
        this.campaignId,
        this.consentId,
        this.participantId,
        this.phoneNumber,
        this.status,
        this.dateCreated
    )
}

fun APICampaigns.tocampaign(): Campaigns {
    return Campaigns(
        this.id,
        this.administratorId,
        this.name,
        this.phoneNumber,
        this.status,
        this.gateway,
        this.notificationDate,
        this.dateCreated,
        this.dateUpdated
    )
}
