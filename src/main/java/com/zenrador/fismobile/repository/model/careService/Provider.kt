/*
 * Turns a provider search hit from the API model into the app's Provider. Scalar fields pass
 * through unchanged, and each nested API list is rebuilt from app model types. Any list the server
 * leaves out stays null rather than becoming empty.
 */
package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.api.model.ApiProvider
import com.zenrador.fismobile.repository.model.provider.Education
import com.zenrador.fismobile.repository.model.provider.EducationDetails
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

/**
 * Education fills a missing type with an empty string and a missing year with 0, and builds
 * details only when the API sends them. Each procedure is split into two ProcedureIndex objects:
 * one holds the cost index and the other the experience index, with the other value null in each.
 */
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
    educations?.map { Education(it.type.orEmpty(), it.education?.let { d -> EducationDetails(d.uuid.orEmpty(), d.name.orEmpty()) }, it.year ?: 0) },
    locations?.map { it.toLocation() },
    insurances?.map {
        // Every insurance field keeps its value, and nulls become empty strings.
        Insurance(it.Uuid.orEmpty(), it.CarrierAssociation.orEmpty(), it.CarrierBrand.orEmpty(), it.CarrierName.orEmpty(), it.DisplayName.orEmpty(), it.PlanName.orEmpty())
    },
    procedures?.map { Procedure(it.uuid, ProcedureIndex(it.costIndex, null), ProcedureIndex(null, it.experienceIndex)) }
)
