/*
 * Names the contribution request states; v holds the integer the API uses for each.
 */
package com.zenrador.fismobile.repository.model.contributions

/**
 * Status of a contribution request, as the API codes it.
 */
enum class PendingContributionStatus(val v: Int) {
    PENDING(1),
    PROCESSED(2),
    CANCELLED(3)
}
