package com.zenrador.fismobile.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A procedure a provider performs, with its cost and experience indexes.
 */
@Parcelize
data class ApiProviderProcedure(
    val uuid: String?,
    @Json(name = "cost_index") val costIndex: Double?,
    @Json(name = "experience_index") val experienceIndex: Double?
) : Parcelable
