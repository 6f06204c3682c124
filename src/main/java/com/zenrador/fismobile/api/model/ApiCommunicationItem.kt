package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A message in the participant's message center, as the list endpoint sends it.
 */
data class ApiCommunicationItem(
    @Json(name = "CommunicationRequestKey") val communicationRequestKey: Long?,
    @Json(name = "CommunicationRuleChannel") val communicationRuleChannels: Int?,
    @Json(name = "CommunicationRuleKey") val communicationRuleKey: Int?,
    @Json(name = "CommunicationRuleName") val communicationRuleName: String?,
    @Json(name = "CommunicationRuleType") val communicationRuleType: Int?,
    @Json(name = "CommunicationVersion") val communicationVersion: Int?,
    @Json(name = "InsertDte") val insertDte: Date?,
    @Json(name = "ReadDte") val readDte: Date?,
    @Json(name = "Subject") val subject: String?,
    @Json(name = "UpdateDte") val updateDte: Date?
)
