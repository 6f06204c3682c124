/*
 * Carries one opportunity record with its read flag, status, execution URLs and timestamps.
 */
package com.zenrador.fismobile.api.model

/**
 * Every field is nullable, and dates and times stay as raw strings.
 */
data class ApiReadUnReadOpportunity(
    val ArePointsNormalized: Boolean?,
    val ArePointsRewarded: Boolean?,
    val ParticipantId: String?,
    val TpaId: String?,
    val Type: ApiType?,
    val Status: String?,
    val ExecutionUrls: ApiExecutionUrls?,
    val DuplicationKey: String?,
    val HideDateTime: String?,
    val HasRead: Boolean?,
    val Id: String?,
    val CreateDate: String?,
    val LastUpdateDate: String?
)
