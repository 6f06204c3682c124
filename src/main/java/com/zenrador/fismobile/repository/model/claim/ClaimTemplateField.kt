package com.zenrador.fismobile.repository.model.claim

/**
 * A field of the claim entry form and how it is displayed.
 */
data class ClaimTemplateField(
    val originalFieldName: String?,
    val displaySpecifications: Int?
)
