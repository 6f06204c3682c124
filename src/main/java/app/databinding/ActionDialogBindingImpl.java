/*
 * Binds a dialog layout that has an attempts line, title, description, divider and an actions row.
 * The views are found in the inflated tree by id and handed to SummaryBinding3. One dirty bit is
 * set during construction, and no observed field can set it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ActionDialogBindingImpl extends SummaryBinding3 {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root FrameLayout, which
     * needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attemptsView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.descriptionView, 3);
        sViewsWithIds.put(R.id.divider22, 4);
        sViewsWithIds.put(R.id.actions, 5);
    }

    public ActionDialogBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActionDialogBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not id order; for example slot 5
        // (actions) comes first.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Replaces every bit, including the all-ones initial value, with just the lowest
                // one, then calls x().
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            // Any non-zero value counts as pending, so after construction this returns true until
            // e() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so every change report is declined.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
