/*
 * Handles a day-of-month pick. It rebuilds the view's selected date from the anchor's year and
 * month plus the picked day, stores it, then hands the stored date to the view's date-selection
 * callback.
 */
package app.calendar.ui;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DayOfMonthSelectedAction extends Lambda<Unit> implements Function1<Object, Unit>
{
    public final CalendarView view;

    public DayOfMonthSelectedAction(CalendarView view)
    {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Unit invoke(Object value)
    {
        final int dayOfMonth = ((Number)value).intValue();
        
        final CalendarSelection sel = this.view.getSelectedDate();
        // Year and month are read from anchor before setDate overwrites it. withMonth first clamps
        // the day, so 31 becomes the last day of a shorter month. withDayOfMonth then throws if
        // the picked day is outside that month, for example 31 with an April anchor.
        sel.setDate(sel.date
                       .withYear(this.view.getSelectedDate().anchor.getYear())
                       .withMonth(this.view.getSelectedDate().anchor.getMonthValue())
                       .withDayOfMonth(dayOfMonth));
        
        // Reads the date back after setDate, so the callback gets the new value.
        this.view.getOnDateSelection().invoke(this.view.getSelectedDate().date);
        
        return Unit.INSTANCE;
    }
}
