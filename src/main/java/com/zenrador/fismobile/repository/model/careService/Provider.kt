package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.api.model.ApiProvider
import com.zenrador.fismobile.repository.model.provider.Education
import com.zenrador.fismobile.repository.model.provider.Insurance
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.repository.model.provider.toLocation

/**
 * A care provider found by the provider search.
 */
data class Provider(
    val uuid: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val gender: String?,
    val age: Int?,
    val ratingsAvg: Double?,
    val languages: List<String>?,
    val specialities: List<Speciality>?,
    val educations: List<Education>?,
    val locations: List<Location>?,
    val insurances: List<Insurance>?,
    val procedures: List<Procedure>?
)

fun ApiProvider.toProvider() = Provider(
    uuid,
    firstName,
    middleName,
    lastName,
    gender,
    age,
    ratingsAvg,
    languages,
    specialities?.map { Speciality(it.display, it.providerName) },
    null,
    locations?.map { it.toLocation() },
    null,
    procedures?.map { Procedure(it.uuid, ProcedureIndex(it.costIndex, null), ProcedureIndex(null, it.experienceIndex)) }
)
