/*
 * Holds one month page's CalendarDaysView together with the MonthAdapter that created it, so the
 * click actions can reach the adapter's callbacks. The adapter argument is null-checked and throws
 * if missing.
 */
package app.ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.view.CalendarDaysView;

import kotlin.jvm.internal.Intrinsics;

public final class MonthViewHolder extends RecyclerView.ViewHolder {

    public final MonthAdapter adapter;

    public final CalendarDaysView calendarView;

    public MonthViewHolder(CalendarDaysView calendarView, MonthAdapter adapter) {
        super(calendarView);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
