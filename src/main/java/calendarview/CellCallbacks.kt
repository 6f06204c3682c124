/*
 * Scrolls the calendar smoothly one item back from the first visible position.
 */
package calendarview

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

/**
 * Previous control of a calendar page: scrolls the calendar to the page before.
 */
class CellCallbacks(private val view: CalendarView) : () -> Unit {
    override fun invoke() {
        val position = (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // At position 0 nothing happens, and neither does it at -1, when no item is visible.
        if (position > 0) view.smoothScrollToPosition(position - 1)
    }
}
