/*
 * Holds the bill pay data of an HSA bill pay activity entry, which the Parcelize-generated code
 * lets pass in a Parcel. recurrenceFrequency is the only field that is always present; every other
 * field may be null.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Bill pay data of an HSA bill pay activity entry.
 */
@Parcelize
data class HsaBillPayInfo(
    val accountDescription: String?,
    val errorCode: Int?,
    val errorDescription: String?,
    val hsaBillPayStatus: String?,
    val memo: String?,
    val nextPaymentDate: Date?,
    val payeeAddress: String?,
    val payeeName: String?,
    val paymentDate: Date?,
    val paymentType: Int?,
    val payProvider: String?,
    val recurrenceFrequency: FrequencyType,
    val taskSchEndDate: Date?,
    val taskSchKey: Int?,
    val taskSchStartDate: Date?,
    val totalRecurrence: Int?,
    val hsaTransactionType: String?
) : Parcelable {
    /**
     * Another name for hsaTransactionType, read on each access, so both always give the same
     * value.
     */
    val hsaBillPayTransactionType: String? get() = hsaTransactionType
}
