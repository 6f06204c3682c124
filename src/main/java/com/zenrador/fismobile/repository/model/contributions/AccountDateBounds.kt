package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.api.model.ApiAccountDateBounds
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The dates contributions for the prior year may be made in.
 */
data class AccountDateBounds(
    val prevYearRange: ClosedRange<LocalDate>
)

/**
 * A missing start or end gives an empty range.
 */
fun ApiAccountDateBounds.toAccountDateBounds(): AccountDateBounds {
    val start = prevYearStartDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    val end = prevYearEndDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    return AccountDateBounds(if (start != null && end != null) start..end else LocalDate.MAX..LocalDate.MIN)
}
