package com.zenrador.fismobile.repository.model.signup

/**
 * Whether the participant may pick the employer by name, and the employers to pick from.
 */
data class EmployersModel(
    val allowSelection: Boolean,
    val employers: List<Employer> = emptyList()
)
