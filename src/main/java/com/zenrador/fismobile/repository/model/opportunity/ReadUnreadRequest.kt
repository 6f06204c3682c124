package com.zenrador.fismobile.repository.model.opportunity

/**
 * Marks an opportunity read or unread, with its new status code.
 */
data class ReadUnreadRequest(
    val read: Boolean,
    val status: Int
)
