package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar header binding: previous and next controls around a title.
 */
public abstract class CalendarHeaderBinding extends ViewDataBinding {

    public CalendarHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
