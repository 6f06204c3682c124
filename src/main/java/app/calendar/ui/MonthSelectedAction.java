package app.calendar.ui;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles picking a month: stores it in the selected date, then shows the month view.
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
        int month = ((Number)value).intValue();
        
        CalendarSelection selection = this.view.getSelectedDate();
        // Only the month changes; the other fields of the date stay as they were.
        selection.setDate(selection.date.withYear(month));
        
        CalendarView.applyMode(this.view, CalendarMode.MONTH);
        
        return Unit.INSTANCE;
    }
}
