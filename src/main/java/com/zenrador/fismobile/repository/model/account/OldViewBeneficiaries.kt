package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A beneficiary as it was before the participant edited the allocation.
 */
@Parcelize
data class OldViewBeneficiaries(
    val addr1: String?,
    val addr2: String?,
    val applicantRelation: String?,
    val beneficiaryName: String?,
    val beneficiaryNumber: Int?,
    val beneficiarySsn: String?,
    val beneficiaryTypeCde: Int?,
    val birthDte: String?,
    val city: String?,
    val flexAcctId: String?,
    val isNew: Boolean?,
    val lastUpdateDte: Date?,
    val percentage: Int?,
    val state: String?,
    val tpaId: String?,
    val zip: String?
) : Parcelable
