/*
 * Holds the state shared by the month and year calendar adapters: the current selection, the range
 * of dates that can be chosen, the year bounds that decide how many pages exist, and four
 * callbacks. The subclasses' holders forward clicks to these callbacks. Subclasses map a position
 * to its date with dateAt and map the selection back to a position with selectedIndex.
 */
package app.ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.calendar.ui.CalendarSelection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public abstract class BaseCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CalendarSelection selection = new CalendarSelection();

    /**
     * By default runs from today to the same day one year ahead, worked out when the adapter is
     * constructed.
     */
    public ClosedRange<LocalDate> activeDateRange;

    /**
     * Together with minYear this sets the page count as a difference of years. With 1900 and 2100
     * that gives 200 year pages or 2400 month pages.
     */
    public int maxYear;

    public int minYear;

    /**
     * Each callback starts as a shared do-nothing object, so a click forwarded before the owner
     * assigns a handler has no effect.
     */
    public Function0<Unit> onHeaderClick;

    public Function0<Unit> onNextClick;

    public Function0<Unit> onPrevClick;

    public Function1<? super Integer, Unit> onValueSelected;

    public BaseCalendarAdapter() {
        LocalDate min_date = LocalDate.now();
        LocalDate maxDate = LocalDate.now().plusYears(1);



        this.activeDateRange = RangesKt.rangeTo(min_date, maxDate);
        this.maxYear = 2100;
        this.minYear = 1900;
        this.onHeaderClick = EmptyHeaderAction.INSTANCE;
        this.onNextClick = EmptyNextAction.INSTANCE;
        this.onPrevClick = EmptyPrevAction.INSTANCE;
        this.onValueSelected = EmptyValueAction.INSTANCE;
    }

    public abstract LocalDate dateAt(int position);

    public abstract int selectedIndex();
}
