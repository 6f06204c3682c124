/*
 * Binds a layout whose only content is a chart view found by id, with nothing bound to data. The
 * constructor maps a two-slot array, passes the chart in slot 1 to the superclass, tags the root
 * with this binding and schedules a first pass, which only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.chart.GalriDexChartView;
import com.tds.fismobile.R;

public final class FundingChartBinding extends SingleViewBinding {
    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        // The chart view goes into slot 1; slot 0 holds the root layout, found through its tag.
        VIEW_IDS.put(R.id.manual_chart_view, 1);
    }

    public long dirtyFlags = -1;

    public FundingChartBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent,
                view, 2, null, VIEW_IDS));
    }

    private FundingChartBinding(View view, DataBindingComponent bindingComponent,
            Object[] bindings) {
        super(bindingComponent, view, (GalriDexChartView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds the root view get back
        // to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass just resets the flags to zero.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
