package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.api.model.ApiContribution
import com.zenrador.fismobile.repository.model.contribution.Contribution
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * A missing date counts as the epoch day and missing amounts as 0.0.
 */
fun ApiContribution.toContribution() = Contribution(
    flexAcctKey ?: 0L,
    contributionDate?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() } ?: LocalDate.ofEpochDay(0),
    employerAmount ?: 0.0,
    employeeAmount ?: 0.0
)
