/*
 * Holds one year page's CalendarDaysView together with the YearAdapter that created it, so the
 * Year actions can reach the adapter's callbacks. The adapter argument is null-checked and throws
 * if missing.
 */
package app.ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.view.CalendarDaysView;

import kotlin.jvm.internal.Intrinsics;

public final class YearViewHolder extends RecyclerView.ViewHolder {

    public final YearAdapter adapter;

    public final CalendarDaysView calendarView;

    public YearViewHolder(CalendarDaysView calendarView, YearAdapter adapter) {
        super(calendarView);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
