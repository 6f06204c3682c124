/*
 * Requests a code by SMS; the area and country codes are optional.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiOOBSmsRequest

/**
 * Asks for a one-time code by SMS to a phone number.
 */
data class OOBSmsRequest(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val phoneNumber: String
)

/**
 * Optional codes stay null when they are not given.
 */
fun OOBSmsRequest.toApiOOBSmsRequest() = ApiOOBSmsRequest(areaCode, countryCode, phoneNumber)
