/*
 * A scroll listener that tells the calendar's parent to stop intercepting touches while the
 * calendar is being dragged.
 */
package calendarview

import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.view.calendar.CalendarView

/**
 * Keeps a swipe between calendar pages from being taken over by a scrolling parent while the
 * user drags.
 */
class ScrollListener(private val view: CalendarView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Any other state, settling or idle, passes false and hands interception back to the
        // parent.
        view.parent?.requestDisallowInterceptTouchEvent(newState == RecyclerView.SCROLL_STATE_DRAGGING)
    }
}
