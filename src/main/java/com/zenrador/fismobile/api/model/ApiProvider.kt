package com.zenrador.fismobile.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A care provider as the provider search returns it.
 */
@Parcelize
data class ApiProvider(
    val uuid: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "last_name") val lastName: String?,
    val gender: String?,
    val age: Int?,
    @Json(name = "ratings_avg") val ratingsAvg: Double?,
    val languages: List<String>?,
    @Json(name = "specialties") val specialities: List<ApiSpeciality>?,
    val educations: List<ApiEducation>?,
    val locations: List<ApiLocation>?,
    val insurances: List<ApiInsurance>?,
    val procedures: List<ApiProviderProcedure>?
) : Parcelable
