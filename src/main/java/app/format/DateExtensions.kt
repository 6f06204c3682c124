/*
 * Kotlin extension wrappers over DateUtils. Each of the first five passes its receiver to the
 * DateUtils method of the same name and returns that result unchanged. toCalendar instead writes
 * the date into a Calendar that the caller supplies.
 */
package app.format

import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

// Extension forms of the DateUtils conversions for Kotlin call chains.

fun Date.toLocalDate(): LocalDate = DateUtils.toLocalDate(this)

fun Date.toLocalDateTime(): LocalDateTime = DateUtils.toLocalDateTime(this)

fun LocalDateTime.toEpochMillis(): Long = DateUtils.toEpochMillis(this)

fun LocalDateTime.endOfDay(): LocalDateTime = DateUtils.endOfDay(this)

fun LocalDateTime.startOfHour(): LocalDateTime = DateUtils.startOfHour(this)

/** Sets [calendar] to this date and returns it, so one calendar can be reused for many dates. */
fun Date.toCalendar(calendar: Calendar): Calendar = calendar.also { it.time = this }
