package com.zenrador.fismobile.repository.model.careService

/**
 * Cost and experience indexes of a procedure at a provider.
 */
data class ProcedureIndex(
    val costIndex: Double?,
    val experienceIndex: Double?
)
