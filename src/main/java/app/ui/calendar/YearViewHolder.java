package app.ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendarview.CalendarGridView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs one year grid with its adapter, so click actions can reach the adapter's current
 * callbacks.
 */
public final class YearViewHolder extends RecyclerView.ViewHolder {

    public final YearAdapter adapter;

    public final CalendarGridView calendarView;

    public YearViewHolder(CalendarGridView calendarView, YearAdapter adapter) {
        super(calendarView);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
