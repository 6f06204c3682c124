package com.zenrador.fismobile.repository.model.signup

/**
 * An employer the participant can register under.
 */
data class Employer(
    val employerId: String,
    val employerName: String
)
