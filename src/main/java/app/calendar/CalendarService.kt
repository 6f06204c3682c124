/*
 * Gives the current calendar year, read from the system clock on each access, through one shared
 * instance.
 */
package app.calendar

import org.threeten.bp.Year

/**
 * Calendar facts the account screens read, such as the current calendar year.
 */
class CalendarService {
    val calendarCurrentYear: Int
        get() = Year.now().value

    companion object {
        @JvmStatic
        val instance = CalendarService()
    }
}
