package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Whether lost or stolen cards are reissued and the text shown about it.
 */
data class ApiCardReissueText(
    @Json(name = "ReissueTextEnabled") val reissueTextEnabled: Boolean?,
    @Json(name = "ReissueText") val reissueText: String?
)
