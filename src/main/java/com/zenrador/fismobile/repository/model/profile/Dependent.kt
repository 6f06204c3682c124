/*
 * Holds a dependent of the participant and builds it from the API model, in which any field may be
 * missing.
 */
package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiDependent
import kotlinx.parcelize.Parcelize

/**
 * A dependent of the participant.
 */
@Parcelize
data class Dependent(
    val dependentId: String,
    val status: Int,
    val birthDate: String,
    val gender: String,
    val ssn: String,
    val firstName: String,
    val middleInitial: String,
    val lastName: String,
    val suffix: String,
    val relationship: EmployeeRelationEnum,
    val relationshipDesc: String
) : Parcelable

/**
 * Missing strings become empty and a missing status becomes 0; gender is kept as the text its
 * toString gives; relationship goes through EmployeeRelationEnum.fromInt, so a missing code gives
 * OTHER.
 */
fun ApiDependent.toDependent() = Dependent(
    dependentId ?: "",
    status ?: 0,
    birthDate ?: "",
    gender?.toString() ?: "",
    ssn ?: "",
    firstName ?: "",
    middleInitial ?: "",
    lastName ?: "",
    suffix ?: "",
    EmployeeRelationEnum.fromInt(relationship),
    relationshipDesc ?: ""
)
