/*
 * Binds a drug table row of a title, name, price and yearly cost with no binding expressions, so
 * one dirty flag is all its state. The constructor maps five views, hands the price text to the
 * base binding, checks the types of the other three and clears the root layout's view tag. It then
 * stores itself in the root view's dataBinding tag before n() sets the flag; e() clears the flag
 * and l() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class DrugTableRowBinding extends ArrowedContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.drug_table_title, 1);
        sparseIntArray.put(R.id.drug_name, 2);
        sparseIntArray.put(R.id.drug_price, 3);
        sparseIntArray.put(R.id.drug_cost_per_year, 4);
    }

    public DrugTableRowBinding(View view, DataBindingComponent component) {
        // Five slots: the tagged root at 0, and the four ids of sViewsWithIds at 1 to 4.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private DrugTableRowBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3]);
        // Type checks of views the base binding does not keep
        TextView costPerYear = (TextView) bindings[4];
        TextView name = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
