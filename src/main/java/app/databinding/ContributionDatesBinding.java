/*
 * Binds a date-picker layout that has no binding expressions, so its dirty mask only records
 * whether a first pass is due and no fields are observed. The constructor maps four slots and
 * hands the date picker in slot 1 and the hint text in slot 3 to DatePickerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.tds.fismobile.R;

public final class ContributionDatesBinding
extends DatePickerBinding {
    public static final SparseIntArray viewIds;
    /**
     * All bits are set until executeBindings runs, so the binding reports pending work from
     * construction on.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses; it marks a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids. Slot 0 is not listed, so the root comes from its
        // binding tag.
        viewIds.put(R.id.contributionDate, 1);
        viewIds.put(R.id.contribution_dates_hint_wrapper, 2);
        viewIds.put(R.id.contribution_dates_hint, 3);
    }

    public ContributionDatesBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ContributionDatesBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 must be a TitledLinearLayout: the cast on the next line throws ClassCastException
        // otherwise, and its tag is cleared once it has been mapped.
        super(component, view, (DatePickerView) bindings[1], (TextView) bindings[3]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
