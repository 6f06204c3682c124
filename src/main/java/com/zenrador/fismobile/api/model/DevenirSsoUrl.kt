package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The single sign-on address of the investment partner.
 */
data class DevenirSsoUrl(
    @Json(name = "Url") val url: String?
)
