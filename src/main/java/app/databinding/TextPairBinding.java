/*
 * Binding holding a title TextView and a value TextView, taken by the constructor in that order;
 * no inflate helper is defined.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {


    public final TextView titleView;

    public final TextView valueView;


    public static final int NO_INCLUDED_LAYOUTS = 0;

    public TextPairBinding(Object component, View root, TextView titleView, TextView valueView) {
        super(0, root, component);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
