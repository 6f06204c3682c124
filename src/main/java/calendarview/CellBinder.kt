/*
 * Scrolls the calendar smoothly one item forward from the first visible position.
 */
package calendarview

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

/**
 * Next control of a calendar page: scrolls the calendar to the following page.
 */
class CellBinder(private val view: CalendarView) : () -> Unit {
    override fun invoke() {
        val position = (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val count = view.adapter?.itemCount ?: 0
        // Stops at the end: with 12 items and position 11, nothing scrolls.
        if (position + 1 < count) view.smoothScrollToPosition(position + 1)
    }
}
