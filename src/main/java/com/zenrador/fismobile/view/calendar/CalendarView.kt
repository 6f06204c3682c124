/*
 * Shows a horizontally paged calendar with one page adapter per CalendarMode and switches between
 * them by swapping the RecyclerView's adapter. All three adapters share one CalendarSelection,
 * date range, year bounds and pair of next/previous callbacks, set through setupAdapter, so a
 * change to the selection is seen by whichever adapter is shown. Header taps and cell picks on
 * each adapter run the action objects assigned in init, which receive this view. Assigning mode is
 * what puts an adapter on screen and scrolls to its selected page.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.calendar.BaseCalendarAdapter as BaseDateAdapter
import app.ui.calendar.MonthAdapter
import app.ui.calendar.YearAdapter
import app.ui.calendar.YearDateAdapter
import app.calendar.ui.CalendarMode
import app.calendar.ui.CalendarSelection
import calendarview.CellBinder
import calendarview.CellCallbacks
import app.calendar.ui.DayOfMonthSelectedAction
import app.calendar.ui.DaySelectedAction
import app.calendar.ui.MonthSelectedAction
import app.calendar.ui.NoOpDateSelectionListener
import calendarview.ScrollListener
import app.calendar.ui.ShowDayAction
import app.calendar.ui.ShowMonthAction
import app.calendar.ui.ShowYearAction
import org.threeten.bp.LocalDate

class CalendarView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs, 0) {


    private val cellBinder = CellBinder(this)
    private val cellCallbacks = CellCallbacks(this)
    private val yearAdapter = YearDateAdapter()
    private val monthAdapter = YearAdapter()
    private val dayAdapter = MonthAdapter()

    /**
     * Every assignment, even of the current value, reapplies the height, swaps in the adapter and
     * scrolls, so assigning mode also refreshes the view.
     */
    private var mode: CalendarMode = CalendarMode.DAY
        set(value) {
            field = value
            // Skipped while fixedHeight is 0 or negative, and while the view has no layout params
            // yet, as during construction before it is added to a parent.
            if (fixedHeight > 0) {
                layoutParams?.also {
                    it.height = fixedHeight
                }
            }
            // YEAR and MONTH pick their adapters; DAY and any other mode fall back to dayAdapter.
            adapter = when (field) {
                CalendarMode.YEAR -> yearAdapter
                CalendarMode.MONTH -> monthAdapter
                else -> dayAdapter
            }
            scrollToPosition((adapter as BaseDateAdapter).selectedPosition())
        }

    var selectedDate: CalendarSelection = CalendarSelection()

    var onDateSelection: (LocalDate) -> Unit = NoOpDateSelectionListener.INSTANCE


    private val maxYear = 2100
    private val minYear = 1900

    // Fixed height applied whenever the mode changes; only used when positive
    var fixedHeight = 0

    /**
     * Defaults to a range starting at LocalDate.now() and ending at LocalDate.now().plusYears(1).
     */
    var activeDateRange: ClosedRange<LocalDate> = LocalDate.now()..LocalDate.now().plusYears(1)
        set(value) {
            field = value
            // Each adapter is given the new range. Only the one on screen needs notifying, because
            // RecyclerView rebinds an adapter when it is set again.
            setupAdapter(yearAdapter)
            setupAdapter(monthAdapter)
            setupAdapter(dayAdapter)
            adapter?.notifyDataSetChanged()
        }

    var disableWeekends = false
        set(value) {
            field = value
            // Only dayAdapter takes this flag.
            dayAdapter.disableWeekends = value
            dayAdapter.notifyDataSetChanged()
        }

    init {
        setupAdapter(yearAdapter)
        yearAdapter.itemClickListener = ShowDayAction(this)
        yearAdapter.itemSelectedListener = MonthSelectedAction(this)

        setupAdapter(monthAdapter)
        monthAdapter.itemClickListener = ShowYearAction(this)
        monthAdapter.itemSelectedListener = DaySelectedAction(this)

        setupAdapter(dayAdapter)
        dayAdapter.itemClickListener = ShowMonthAction(this)
        dayAdapter.itemSelectedListener = DayOfMonthSelectedAction(this)
        dayAdapter.disableWeekends = disableWeekends
        dayAdapter.notifyDataSetChanged()

        // Pages scroll sideways, and the snap helper settles on one whole page after each fling.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        // Assigning through the setter, rather than relying on the initializer, is what first
        // attaches an adapter.
        mode = CalendarMode.DAY

        // This runs after construction returns, so a fixedHeight set by the caller and the layout
        // params from the parent are in place when the setter runs again.
        post {
            this.mode = mode
            scrollToPosition((adapter as BaseDateAdapter).selectedPosition())
        }
        addOnScrollListener(ScrollListener(this))
    }

    fun setSelectedDate(date: LocalDate) {
        // The shared selection object is changed in place, so all three adapters see the new date.
        // Switching to DAY then shows dayAdapter and scrolls to its selected page.
        selectedDate.setDate(date)
        mode = CalendarMode.DAY
    }

    private fun setupAdapter(adapter: BaseDateAdapter) {
        adapter.selection = selectedDate
        adapter.activeDateRange = activeDateRange
        adapter.minYear = minYear
        adapter.maxYear = maxYear
        adapter.cellBinder = cellBinder
        adapter.cellCallbacks = cellCallbacks
    }

    companion object {
        const val defaultValue = 0

        /** Shows [mode]: swaps in that mode's adapter and scrolls to its selected page. */
        @JvmStatic
        fun applyMode(view: CalendarView, mode: CalendarMode) {
            view.mode = mode
        }
    }
}

/** The page that holds the selected date. */
private fun BaseDateAdapter.selectedPosition(): Int = selectedIndex()

/** A tap on a page's title. */
private var BaseDateAdapter.itemClickListener: Function0<Unit>
    get() = onHeaderClick
    set(value) { onHeaderClick = value }

/** A pick of one cell of a page; it is given the cell's value. */
private var BaseDateAdapter.itemSelectedListener: Function1<Int, Unit>
    get() = onValueSelected
    set(value) { onValueSelected = value }

/** A tap on a page's next control. */
private var BaseDateAdapter.cellBinder: Function0<Unit>
    get() = onNextClick
    set(value) { onNextClick = value }

/** A tap on a page's previous control. */
private var BaseDateAdapter.cellCallbacks: Function0<Unit>
    get() = onPrevClick
    set(value) { onPrevClick = value }
