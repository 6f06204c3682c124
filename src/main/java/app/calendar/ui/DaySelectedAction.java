/*
 * Takes a month number, applies it to the selected date with the anchor's year, then switches the
 * view to DAY mode.
 */
package app.calendar.ui;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaySelectedAction extends Lambda<Unit> implements Function1<Object, Unit>
{
    public final CalendarView view;
    
    public DaySelectedAction(CalendarView view)
    {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Unit invoke(Object value)
    {
        int selected = ((Number)value).intValue();
        
        CalendarSelection selection = this.view.getSelectedDate();
        // withMonth throws for values outside 1–12. Both withMonth and withYear clamp the day, so
        // day 31 with month 2 becomes the last day of February.
        selection.setDate(selection.date.withMonth(selected).withYear(this.view.getSelectedDate().anchor.getYear()));
        
        CalendarView.applyMode(this.view, CalendarMode.DAY);
        
        return Unit.INSTANCE;
    }
}
