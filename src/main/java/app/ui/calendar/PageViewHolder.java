/*
 * Holds one CalendarYearsView page together with the YearDateAdapter that created it, so the Page
 * actions can reach that adapter's callbacks. The adapter argument is null-checked and throws if
 * missing.
 */
package app.ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.view.CalendarYearsView;

import kotlin.jvm.internal.Intrinsics;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    public final YearDateAdapter adapter;

    public final CalendarYearsView pageView;

    public PageViewHolder(CalendarYearsView pageView, YearDateAdapter adapter) {
        super(pageView);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.pageView = pageView;
        this.adapter = adapter;
    }
}
