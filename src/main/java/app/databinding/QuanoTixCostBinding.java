/*
 * Binds a cost summary layout by mapping ten view IDs into an eleven-slot array, with the root
 * LinearLayout in slot 0. Five of those views reach SummaryBinding2: the chart wrapper, the max,
 * median and min cost texts, and the median container. They are passed in that order, not in slot
 * order. As in the other bindings, the constructor clears the root's tag, registers the binding
 * and requests a first rebind, and executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class QuanoTixCostBinding extends SummaryBinding2 {

    /**
     * Slot numbers the casts rely on: chart_wrapper is 2, cost_min 4, cost_max 5,
     * median_container_wrapper 6 and cost_median 7. Renumbering an entry here without changing the
     * private constructor would hand the wrong view to a cast, or fail the cast outright.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEXES = sViewsWithIds;
        sViewsWithIds.put(R.id.find_care_results_median_cost_description, 1);
        sViewsWithIds.put(R.id.chart_wrapper, 2);
        sViewsWithIds.put(R.id.top_wrapper, 3);
        sViewsWithIds.put(R.id.cost_min, 4);
        sViewsWithIds.put(R.id.cost_max, 5);
        sViewsWithIds.put(R.id.median_container_wrapper, 6);
        sViewsWithIds.put(R.id.cost_median, 7);
        sViewsWithIds.put(R.id.chart_bar, 8);
        sViewsWithIds.put(R.id.cost_label_low, 9);
        sViewsWithIds.put(R.id.cost_label_high, 10);
    }

    public QuanoTixCostBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDEXES));
    }

    private QuanoTixCostBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[4], (LinearLayout) bindings[6]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
