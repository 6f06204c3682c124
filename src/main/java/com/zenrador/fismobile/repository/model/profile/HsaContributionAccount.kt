package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bank account the participant contributes to an HSA from.
 */
@Parcelize
data class HsaContributionAccount(
    val key: Int,
    val nickname: String,
    val bankName: String,
    val number: String,
    val routingNumber: String,
    val type: AccountType,
    val status: Int,
    val dataPartnerId: String,
    val gatewayKey: String?
) : Parcelable
