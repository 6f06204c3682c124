package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * HSA data of an HSA transaction activity entry.
 */
@Parcelize
data class HsaTransactionDetail(
    val canUploadReceipt: Boolean?,
    val displayName: String?,
    val hsaTransactionType: String?,
    val merchantName: String?,
    val originCode: HsaTransactionOriginCode,
    val showGreenColorFlag: Boolean?,
    val showHoverHelpFlag: Boolean?,
    val transactionAdjudCde: HsaTransactionAdjudCde,
    val transactionAdjudDetailCde: Int?,
    val transactionCde: Int?,
    val transactionEligibleAmt: Double?,
    val transactionType: String?
) : Parcelable
