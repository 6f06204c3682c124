/*
 * Converts the API's contribution date limits into calendar dates and times in the device's time
 * zone.
 */
package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.api.model.ApiAccountDateBounds
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * The dates contributions for the prior year may be made in.
 */
data class AccountDateBounds(
    val prevYearRange: ClosedRange<LocalDate>,
    val currentYearRange: ClosedRange<LocalDate>? = null,
    val earliestContributionDate: LocalDateTime? = null,
    val latestPriorContributionDate: LocalDate? = null,
    val externalAccountTransferDaysToDelay: Int = 0
)

/**
 * A missing start or end gives an empty range.
 */
fun ApiAccountDateBounds.toAccountDateBounds(): AccountDateBounds {
    /**
     * Each value becomes an instant and is then moved into the device's zone before the day is
     * taken. A time near midnight UTC can therefore land on a different calendar day than on the
     * server.
     */
    val start = prevYearStartDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    val end = prevYearEndDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    val currentStart = currentYearStartDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    val currentEnd = currentYearEndDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    /**
     * MAX..MIN starts after it ends, so it is empty and contains() is false for every date. A
     * missing current-year bound gives null instead, and a missing transfer delay counts as 0
     * days.
     */
    return AccountDateBounds(
        if (start != null && end != null) start..end else LocalDate.MAX..LocalDate.MIN,
        if (currentStart != null && currentEnd != null) currentStart..currentEnd else null,
        earliestContributionDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDateTime() },
        latestPriorContributionDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() },
        externalAccountTransferDaysToDelay ?: 0
    )
}
