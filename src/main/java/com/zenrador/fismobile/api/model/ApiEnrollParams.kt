/*
 * Bundles a user ID, an email and a list of answers, all nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiEnrollParams (
    val UserId: String?,
    val Email: String?,
    val ChallengeQs: List<ApiAnswer>?,
)
