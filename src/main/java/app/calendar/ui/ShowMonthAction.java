/*
 * A zero-argument action that switches the given CalendarView to MONTH mode through applyMode,
 * leaving the selected date untouched.
 */
package app.calendar.ui;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMonthAction extends Lambda<Unit> implements Function0<Unit>
{
    public final CalendarView view;
    
    public ShowMonthAction(CalendarView view)
    {
        // Arity 0 matches Function0.
        super(0);
        this.view = view;
    }
    
    @Override
    public final Unit invoke()
    {
        CalendarView.applyMode(this.view, CalendarMode.MONTH);
        
        return Unit.INSTANCE;
    }
}
