/*
 * Forwards a date picked in a DatePickerView to the callback that view returns from
 * getOnDateSelection, acting as a one-argument Kotlin function.
 */
package app.calendar.ui;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerSelectionListener extends Lambda<Unit> implements Function1<Object, Unit>
{
    public final DatePickerView view;
    
    public DatePickerSelectionListener(DatePickerView view)
    {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Unit invoke(Object p1)
    {
        // The cast comes before the null check, so an argument of another type throws
        // ClassCastException, while null passes the cast and fails at the check.
        org.threeten.bp.LocalDate date = (org.threeten.bp.LocalDate)p1;
        
        Intrinsics.checkNotNullParameter(date, "date");
        
        this.view.getOnDateSelection().invoke(date);
        
        return Unit.INSTANCE;
    }
}
