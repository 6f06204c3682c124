package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one text view and no observable fields.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final TextView textView;

    public SingleTextBinding(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
