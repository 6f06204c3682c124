package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarSelection
{
    // The selected date.
    public org.threeten.bp.LocalDate date = org.threeten.bp.LocalDate.now();
    
    // Derived from the selected date each time it is set.
    public org.threeten.bp.LocalDate anchor = org.threeten.bp.LocalDate.now();
    
    /**
     * Always set the date through this method, so the anchor is recomputed from the new date.
     */
    public final void setDate(org.threeten.bp.LocalDate value)
    {
        Intrinsics.checkNotNullParameter(value, "value");
        
        this.date   = value;
        this.anchor = value.plusDays(0L);
    }
}
