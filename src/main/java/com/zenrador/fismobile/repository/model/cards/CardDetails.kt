package com.zenrador.fismobile.repository.model.cards

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiCardDetails
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Details of one card: whom it is for, its dates and whether it can be reissued.
 */
@Parcelize
data class CardDetails(
    val proxyNumber: String,
    val dependentId: String?,
    val dependent: String?,
    val effectiveDate: Date?,
    val expirationDate: Date?,
    val canReissue: Boolean
) : Parcelable

/**
 * The details response does not name the card, so the card's proxy number is passed in.
 */
fun ApiCardDetails.toDetails(proxyNumber: String) = CardDetails(
    proxyNumber,
    dependentId,
    dependentName,
    effectiveDate,
    expirationDate,
    canReissue ?: false
)
