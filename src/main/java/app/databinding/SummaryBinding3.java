/*
 * Binding for the fragment_alert_dialog layout, keeping its root LinearLayout, label, value,
 * divider and footer text as final fields set by the constructor in that order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding3 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final View dividerView;
    public final TextView footerView;


    public static final int NO_INCLUDED_LAYOUTS = 0;


    public SummaryBinding3(Object component, View root, LinearLayout layout, TextView label,
                              TextView value, View divider, TextView footer) {
        super(0, root, component);
        this.rootLayout = layout;
        this.labelView = label;
        this.valueView = value;
        this.dividerView = divider;
        this.footerView = footer;
    }

    public static SummaryBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Creates the binding from fragment_alert_dialog with no binding component; the cast
        // throws ClassCastException if the library returns another type.
        return (SummaryBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, null);
    }
}
