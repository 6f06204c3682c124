package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A label and value row with a divider and a footer.
 */
public abstract class SummaryBinding3 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final View dividerView;
    public final TextView footerView;


    public static final int NO_INCLUDED_LAYOUTS = 0;


    public SummaryBinding3(Object component, View root, LinearLayout layout, TextView label,
                              TextView value, View divider, TextView footer) {
        // 0 means no local observables.
        super(component, root, 0);
        this.rootLayout = layout;
        this.labelView = label;
        this.valueView = value;
        this.dividerView = divider;
        this.footerView = footer;
    }
}
