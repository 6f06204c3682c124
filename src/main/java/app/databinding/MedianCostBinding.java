/*
 * Binding holding a MedianCostChart and its title TextView; the constructor takes the chart before
 * the title, and no inflate helper is defined.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

public abstract class MedianCostBinding extends ViewDataBinding {
    public static final int STATIC_INIT = 0;

    public final TextView titleView;
    public final MedianCostChart costChart;

    public static final int NO_INCLUDED_LAYOUTS = 0;

    public MedianCostBinding(Object component, View root, MedianCostChart chart, TextView title) {
        super(0, root, component);
        this.costChart = chart;
        this.titleView = title;
    }
}
