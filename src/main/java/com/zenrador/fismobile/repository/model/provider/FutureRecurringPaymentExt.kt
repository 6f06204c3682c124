/*
 * Maps an API future recurring payment to the app model by position, so the arguments must follow
 * FutureRecurringPayment's constructor order.
 */
package com.zenrador.fismobile.repository.model.provider

import com.zenrador.fismobile.api.model.ApiFutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

/**
 * A missing claim key becomes 0 and missing ids become empty; frequency and claim type go through
 * their enums' fromInt; every other field is passed on as it is.
 */
fun ApiFutureRecurringPayment.toFutureRecurringPayment() = FutureRecurringPayment(
    acctTypeCode,
    acctTypeDesc,
    claimant,
    claimKey ?: 0,
    employerId ?: "",
    endDate,
    FrequencyType.fromInt(frequencyType),
    nextRunDate,
    participantId ?: "",
    payee,
    remainingNumRecurrences,
    scc,
    startDate,
    taskScheduleKey,
    totalNumRecurrences,
    tpaId ?: "",
    txnAmt,
    RecurringClaimType.fromInt(type)
)
