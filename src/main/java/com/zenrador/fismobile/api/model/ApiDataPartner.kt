package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A bank data partner that holds external accounts.
 */
data class ApiDataPartner(
    @Json(name = "DataPartnerId") val dataPartnerId: String?,
    @Json(name = "Name") val name: String?
)
