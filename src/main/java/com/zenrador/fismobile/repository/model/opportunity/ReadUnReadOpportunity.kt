package com.zenrador.fismobile.repository.model.opportunity

/**
 * An opportunity after its read state changed.
 */
data class ReadUnReadOpportunity(
    val id: String?,
    val hasRead: Boolean?
)
