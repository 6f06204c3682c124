package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.repository.model.common.AnalyzeParams

/**
 * The login to create for a registering participant.
 */
data class CreateUserParams(
    val analyzeParams: AnalyzeParams,
    val email: String?,
    val password: String,
    val confirmPassword: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val securityCode: String,
    val userId: String
)
