package com.zenrador.fismobile.repository.model.careService

/**
 * A procedure a provider performs, with its cost and quality indexes.
 */
data class Procedure(
    val uuid: String?,
    val cost: ProcedureIndex?,
    val quality: ProcedureIndex?
)
