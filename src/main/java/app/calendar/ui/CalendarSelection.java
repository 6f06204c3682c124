package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarSelection
{
    // The selected date.
    public qj.f_2 date = qj.f_2.Y();
    
    // Derived from the selected date each time it is set.
    public qj.f_2 anchor = qj.f_2.Y();
    
    /**
     * Always set the date through this method, so the anchor is recomputed from the new date.
     */
    public final void setDate(qj.f_2 value)
    {
        Intrinsics.f(value, "value");
        
        this.date   = value;
        this.anchor = value.f0(0L);
    }
}
