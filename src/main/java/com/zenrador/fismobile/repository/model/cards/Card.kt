/*
 * Holds a card's proxy number, holder, last four digits and status, and maps the API card response
 * to it.
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiCardResponse
import kotlinx.parcelize.Parcelize

/**
 * A benefits card of the participant or a dependent.
 */
@Parcelize
data class Card(
    val proxyNumber: String,
    val name: String,
    val last4Digits: String,
    val status: CardStatus
) : Parcelable

/**
 * Null strings become empty strings. The numeric status is turned into text for lookup, so 5 gives
 * LOST_STOLEN, and a null statusCode passes null, which matches nothing and gives ALL.
 */
fun ApiCardResponse.toCard() = Card(
    proxyNumber ?: "",
    holderName ?: "",
    cardNumberLast4 ?: "",
    CardStatus.fromValue(statusCode?.toString())
)
