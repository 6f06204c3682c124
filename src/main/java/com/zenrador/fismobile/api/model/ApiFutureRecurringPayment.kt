package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/**
 * A scheduled or recurring bill payment.
 */
data class ApiFutureRecurringPayment(
    @Json(name = "AcctTypeCode") val acctTypeCode: String?,
    @Json(name = "AcctTypeDesc") val acctTypeDesc: String?,
    @Json(name = "Claimant") val claimant: String?,
    @Json(name = "ClaimKey") val claimKey: Int?,
    @Json(name = "EmployerId") val employerId: String?,
    @Json(name = "EndDate") val endDate: ZonedDateTime?,
    @Json(name = "FrequencyType") val frequencyType: Int?,
    @Json(name = "NextRunDate") val nextRunDate: ZonedDateTime?,
    @Json(name = "ParticipantId") val participantId: String?,
    @Json(name = "Payee") val payee: String?,
    @Json(name = "RemainingNumRecurrences") val remainingNumRecurrences: Int?,
    @Json(name = "SCC") val scc: String?,
    @Json(name = "StartDate") val startDate: ZonedDateTime?,
    @Json(name = "TaskScheduleKey") val taskScheduleKey: Int?,
    @Json(name = "TotalNumRecurrences") val totalNumRecurrences: Int?,
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "TxnAmt") val txnAmt: Double?,
    @Json(name = "Type") val type: Int?
)
