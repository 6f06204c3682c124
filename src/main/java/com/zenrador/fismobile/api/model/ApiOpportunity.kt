/*
 * Describes one opportunity as returned by the API. Its detail lists are nullable, and its dates
 * are kept as raw strings.
 */
package com.zenrador.fismobile.api.model

import app.format.DateUtils
import org.threeten.bp.LocalDateTime

data class ApiOpportunity(
    val Id: String,
    val ParticipantId: String,
    val Type: ApiOpportunityType,
    val Status: String,
    val ExecutionUrls: ApiExecutionUrls,
    val DuplicationKey: String,
    val links: List<ApiOpportunityLink>,
    val Claims: List<ApiAddReceiptToClaim>?,
    val AccountMaxOutInfos: List<ApiMaxOutAccountInfo>?,
    val PrescriptionSavings: List<ApiPrescriptionSaving>?,
    val InvestorInfo: List<ApiInvestorInfo>?,
    val LastUpdateDate: String?,
    val CreateDate: String?,
    val FlexAccountId: String?,
    val HasRead: Boolean?
) {
    /**
     * Both date accessors re-parse the stored string on every call through DateUtils.parseDateTime
     * and return a nullable LocalDateTime.
     */
    fun createDateAsLocalDateTime(): LocalDateTime? = DateUtils.parseDateTime(CreateDate)
    fun lastUpdateDateAsLocalDateTime(): LocalDateTime? = DateUtils.parseDateTime(LastUpdateDate)
}
