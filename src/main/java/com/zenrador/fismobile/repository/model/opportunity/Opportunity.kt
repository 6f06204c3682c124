package com.zenrador.fismobile.repository.model.opportunity

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

/**
 * A suggestion shown in the notification center.
 */
@Parcelize
data class Opportunity(
    val id: String,
    val type: OpportunityType?,
    val description: String?,
    val hasRead: Boolean?,
    val createDate: LocalDateTime?,
    val flexAccountId: String?,
    val maxOutAccountInfo: MaxOutAccountInfo?,
    val accountActivityItem: AccountActivityItem?,
    val prescriptionSaving: PrescriptionSaving?
) : Parcelable
