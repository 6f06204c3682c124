/*
 * Binds a median-cost chart layout with a frame root, a chart wrapper, a query text view and a
 * MedianCostChart. It hands the chart and the text view to the parent class. No values are bound,
 * so each binding pass only clears the dirty flags and hasPendingBindings is false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.quanoTix.MedianCostChart;
import com.tds.fismobile.R;

public final class CostChartBinding extends MedianCostBinding {
    /**
     * Slots 1–3 are found by layout ID; slot 0 is the frame root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cost_chart_wrapper, 1);
        viewIds.put(R.id.query_text, 2);
        viewIds.put(R.id.cost_chart, 3);
    }

    public CostChartBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: frame root 0, wrapper 1, query text 2, chart 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private CostChartBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives the chart from slot 3 and the query text from slot 2; their order is
        // reversed against the slots.
        super(bindingComponent, view, (MedianCostChart) bindings[3], (TextView) bindings[2]);
        LinearLayoutCompat chartWrapper = (LinearLayoutCompat) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules a pass that only resets the flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so nothing is written to the views.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so every notification returns false.
        return false;
    }
}
