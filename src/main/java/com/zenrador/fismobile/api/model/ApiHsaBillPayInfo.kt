/*
 * Carries one HSA bill payment's status, payee, schedule and error fields; every property is
 * nullable, so an instance can exist with any field absent.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Dates are java.util.Date values, while PaymentType and RecurrenceFrequency stay raw Ints.
 */
data class ApiHsaBillPayInfo (
    val AccountDescription: String?,
    val ErrorCode: Int?,
    val ErrorDescription: String?,
    val HSABillPayStatus: String?,
    val Memo: String?,
    val NextPaymentDate: Date?,
    val PayeeAddress: String?,
    val PayeeName: String?,
    val PaymentDate: Date?,
    val PaymentType: Int?,
    val PayProvider: String?,
    val RecurrenceFrequency: Int?,
    val TaskSchEndDate: Date?,
    val TaskSchKey: Int?,
    val TaskSchStartDate: Date?,
    val TotalRecurrence: Int?,
    val HSATransactionType: String?
)
