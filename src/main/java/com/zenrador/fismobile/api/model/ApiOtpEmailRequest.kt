/*
 * Bundles the Email, EmployerId, SiteURL and TpaId fields of an OTP email request.
 */
package com.zenrador.fismobile.api.model

data class ApiOtpEmailRequest(
    val Email: String,
    val EmployerId: String,
    val SiteURL: String,
    val TpaId: String,
)
