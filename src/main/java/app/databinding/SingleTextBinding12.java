/*
 * Binding with a single TextView field, titleView, set from the constructor's last argument; it
 * defines no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding12 extends ViewDataBinding {

    public static final int NO_INCLUDED_LAYOUTS = 0;


    public final TextView titleView;

    public SingleTextBinding12(Object component, View root, TextView textView) {
        super(0, root, component);
        this.titleView = textView;
    }
}
