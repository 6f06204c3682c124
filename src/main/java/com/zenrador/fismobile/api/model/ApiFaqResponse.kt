/*
 * Holds an InfoName and InfoDesc text pair, and either may be null.
 */
package com.zenrador.fismobile.api.model

import androidx.annotation.Keep

@Keep
data class ApiFaqResponse(
    val InfoDesc: String?,
    val InfoName: String?
)
