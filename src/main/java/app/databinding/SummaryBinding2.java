/*
 * Abstract binding base for the median cost chart layout. It exposes the layout's
 * ConstraintLayout, its name, amount and status text views and a LinearLayout container to
 * callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout container;
    public final TextView amountText;
    public final TextView nameText;
    public final TextView statusText;
    /**
     * Holds the ConstraintLayout given by the subclass, which need not be the view passed as
     * _root.
     */
    public final ConstraintLayout root;

    static {
        NONE = 0;
    }

    public SummaryBinding2(Object _bindingComponent, View _root,
            ConstraintLayout root, TextView nameText, TextView amountText, TextView statusText,
            LinearLayout container
    ) {
        super(0, _root, _bindingComponent);
        this.root = root;
        this.nameText = nameText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.container = container;
    }

    /**
     * Inflates median_cost_chart through the mapper with no binding component and the caller's
     * attach choice, then casts the result to this type.
     */
    public static SummaryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SummaryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.median_cost_chart, root, attachToRoot, null);
    }
}
