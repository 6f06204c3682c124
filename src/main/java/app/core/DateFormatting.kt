package app.core

import java.text.DateFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

/**
 * Formats the instant (a point on the UTC time line) as a date with this format, in the format's
 * own time zone.
 */
fun DateFormat.formatUtcDate(instant: Instant): String = format(DateTimeUtils.toDate(instant))
