/*
 * Abstract binding base that holds the binding of the included calendar header; passing 0 to the
 * superclass registers no observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar binding that includes the calendar header layout.
 */
public abstract class CalendarBindingBase extends ViewDataBinding {
    public final PlainBinding calendarHeader;

    public CalendarBindingBase(Object bindingComponent, View root, PlainBinding calendarHeader) {
        super(bindingComponent, root, 0);
        this.calendarHeader = calendarHeader;
    }
}
