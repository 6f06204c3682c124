/*
 * Binds the date picker layout, exposing its single CalendarView, and inflates it from
 * R.layout.date_picker_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.CalendarView;

public abstract class CalendarViewBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final CalendarView calendarView;

    public CalendarViewBinding(Object obj, View view, CalendarView calendarView) {
        super(0, view, obj);
        this.calendarView = calendarView;
    }

    public static CalendarViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return (CalendarViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.date_picker_view, root, attachToRoot, null);
    }
}
