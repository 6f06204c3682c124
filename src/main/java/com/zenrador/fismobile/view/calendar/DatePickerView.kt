/*
 * Wraps a CalendarView inflated from a view binding and mirrors its selected date, date range and
 * weekend flag as properties. The setter of each property passes the new value on to the inner
 * calendar.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.calendar.ui.DatePickerSelectionListener
import app.calendar.ui.EmptyDateSelectionListener
import app.databinding.CalendarViewBinding
import org.threeten.bp.LocalDate

class DatePickerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0, 0) {

    private val binding: CalendarViewBinding

    var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            // Besides marking the date, this switches the calendar back to day pages.
            binding.calendarView.setSelectedDate(value)
        }

    var onDateSelection: (LocalDate) -> Unit = EmptyDateSelectionListener.INSTANCE

    var activeDateRange: ClosedRange<LocalDate> = LocalDate.now()..LocalDate.now().plusYears(1)
        set(value) {
            field = value
            binding.calendarView.activeDateRange = value
        }

    var disableWeekends = false
        set(value) {
            field = value
            binding.calendarView.disableWeekends = value
        }

    init {
        // Passing this layout with attach set to true makes the binding root a child of the
        // picker.
        binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
        clipChildren = false
        clipToPadding = false
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        with(binding.calendarView) {
            // Property setters do not run for initial values, so the defaults are pushed to the
            // calendar here.
            setSelectedDate(this@DatePickerView.selectedDate)
            activeDateRange = this@DatePickerView.activeDateRange
            onDateSelection = DatePickerSelectionListener(this@DatePickerView)
            disableWeekends = this@DatePickerView.disableWeekends
        }
    }

}
