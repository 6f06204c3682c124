package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The body of a SendGrid message.
 */
data class ApiSendGridContent(
    val type: String = "text/plain",
    @Json(name = "value") val text: String
)
