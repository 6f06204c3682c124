package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The content of one message.
 */
data class ApiCommunicationItemDetails(
    @Json(name = "BarcodeAlign") val barcodeAlign: String?,
    @Json(name = "Body") val body: String?,
    @Json(name = "CommunicationChannel") val communicationChannels: Int?,
    @Json(name = "CommunicationRuleKey") val communicationRuleKey: Int?,
    @Json(name = "CommunicationRuleType") val communicationRuleType: Int?,
    @Json(name = "CommunicationVersion") val communicationVersion: Int?,
    @Json(name = "DocumentTrackingNum") val documentTrackingNum: Long?,
    @Json(name = "ParticipantId") val participantId: Long?,
    @Json(name = "SenderAddress") val senderAddress: String?,
    @Json(name = "Subject") val subject: String?
)
