/*
 * Holds an email code request and maps it to the API request.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiOtpEmailRequest

/**
 * Asks for a one-time code by email.
 */
data class OtpEmailRequest(
    val email: String,
    val employerId: String,
    val siteURL: String,
    val tpaId: String
)

/**
 * All four fields pass through in order.
 */
fun OtpEmailRequest.toApiOtpEmailRequest() = ApiOtpEmailRequest(email, employerId, siteURL, tpaId)
