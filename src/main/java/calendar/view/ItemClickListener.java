/*
 * Listener that bindItem attaches to one clickable calendar item.
 */
package calendar.view;

import android.view.View;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final CalendarBaseView calendarView;
    public final CalendarItemView itemView;
    /**
     * Captured at bind time, so the reported number is the bound one, not itemView.value read at
     * click.
     */
    public final int value;

    public ItemClickListener(CalendarBaseView calendarView, CalendarItemView itemView, int i) {
        this.calendarView = calendarView;
        this.itemView = itemView;
        this.value = i;
    }

    @Override
    public final void onClick(View view) {
        CalendarBaseView calendar = this.calendarView;
        Intrinsics.checkNotNullParameter(calendar, "this$0");
        CalendarItemView item = this.itemView;
        Intrinsics.checkNotNullParameter(item, "$itemView");

        // Must come before marking this item; clearing afterwards would unselect the item just
        // tapped.
        calendar.clearSelection();

        item.setCircleSelected(true);
        calendar.getOnValueSelected().invoke(value);
    }
}
