package app.calendar.ui;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles picking a year: stores it in the selected date, then shows the month view.
 */
public final class MonthSelectedAction extends Lambda<Unit> implements Function1<Object, Unit>
{
    public final CalendarView view;
    
    public MonthSelectedAction(CalendarView view)
    {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Unit invoke(Object value)
    {
        int year = ((Number)value).intValue();
        
        CalendarSelection selection = this.view.getSelectedDate();
        // Only the year changes; the other fields of the date stay as they were.
        selection.setDate(selection.date.withYear(year));
        
        CalendarView.applyMode(this.view, CalendarMode.MONTH);
        
        return Unit.INSTANCE;
    }
}
