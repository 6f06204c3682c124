package ranges

import org.threeten.bp.LocalDate

/** The dates from [start] to [endInclusive], both included. */
class DateRange(override val start: LocalDate, override val endInclusive: LocalDate) : ClosedRange<LocalDate>
