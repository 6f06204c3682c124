/*
 * Holds what registration knows about a user and builds it from the API model.
 */
package com.zenrador.fismobile.repository.model.signup

import com.zenrador.fismobile.api.model.ApiRegUserInfo

/**
 * What registration knows about a user: ids and contact data.
 */
data class RegUserInfo(
    val tpaId: String?,
    val employerId: String?,
    val employeeId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val mobileNum: String?,
    val phone: String?
)

/**
 * Copies every field by position and keeps nulls, so the arguments must follow RegUserInfo's
 * constructor order.
 */
fun ApiRegUserInfo.toRegUserInfo() = RegUserInfo(tpaId, employerId, employeeId, email, firstName, lastName, mobileNum, phone)
