/*
 * Holds whether reissue text is enabled and the text itself, mapped from the API response.
 */
package com.zenrador.fismobile.repository.model.cards

import com.zenrador.fismobile.api.model.ApiCardReissueText

/**
 * Whether a lost or stolen card is reissued, and the text that tells the participant.
 */
data class CardReissueText(
    val reissueTextEnabled: Boolean,
    val reissueText: String
)

/**
 * Missing values default to disabled and to an empty string.
 */
fun ApiCardReissueText.toCardText() = CardReissueText(reissueTextEnabled ?: false, reissueText ?: "")
