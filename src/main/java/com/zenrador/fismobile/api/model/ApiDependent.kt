package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A dependent of the participant as the dependents endpoint lists it.
 */
data class ApiDependent(
    @Json(name = "DependentId") val dependentId: String?,
    @Json(name = "Status") val status: Int?,
    @Json(name = "BirthDate") val birthDate: String?,
    @Json(name = "Gender") val gender: Int?,
    @Json(name = "Ssn") val ssn: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "MiddleInitial") val middleInitial: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "Suffix") val suffix: String?,
    @Json(name = "Relationship") val relationship: Int?,
    @Json(name = "RelationshipDesc") val relationshipDesc: String?
)
