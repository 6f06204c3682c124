package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An account type class the participant has.
 */
data class ApiAcctTypeClass(
    @Json(name = "AcctTypeClassCde") val acctTypeClassCde: Int?,
    @Json(name = "Description") val description: String?
)
