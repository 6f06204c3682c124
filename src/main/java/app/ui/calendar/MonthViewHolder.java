package app.ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendarview.CalendarGridView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs one month grid with its adapter, so click actions can reach the adapter's current
 * callbacks.
 */
public final class MonthViewHolder extends RecyclerView.ViewHolder {

    public final MonthAdapter adapter;

    public final CalendarGridView calendarView;

    public MonthViewHolder(CalendarGridView calendarView, MonthAdapter adapter) {
        super(calendarView);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
