/*
 * Binds a layout of a container and two labels that has no binding expressions, so a single dirty
 * flag is its whole state. The constructor maps the views, passes them to the base binding, clears
 * the container's view tag, stores itself in the root view's dataBinding tag and then sets the
 * flag through n(). e() clears that flag and l() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class ActionLabelBinding extends RepaymentSuccessBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's n() call overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.account_item_action_label, 1);
        sparseIntArray.put(R.id.account_item_action_label_period, 2);
    }

    public ActionLabelBinding(View view, DataBindingComponent component) {
        // Asks for three slots: the tagged root at 0, plus the two ids listed in sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private ActionLabelBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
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
