package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.CalendarView;

/**
 * Abstract base that only holds the calendar view; the concrete subclass supplies the binding
 * logic.
 */
public abstract class CalendarViewBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final CalendarView calendarView;

    public CalendarViewBinding(Object obj, View view, CalendarView calendarView) {
        // Zero local observables are tracked.
        super(obj, view, 0);
        this.calendarView = calendarView;
    }

}
