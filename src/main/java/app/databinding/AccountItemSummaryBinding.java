/*
 * Binds the account item summary layout, where a static table maps one view id to slot 1 of the
 * two-slot array that mapBindings returns. Slot 1 goes to the LinearLayoutBinding superclass as a
 * LinearLayout, and slot 0 is the root TitledLinearLayout. One long of dirty bits is guarded by
 * the instance lock: n() sets it to 1 and then calls x(), e() clears it, and l() reports whether
 * it is nonzero. u() ignores every observable change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public  final class AccountItemSummaryBinding extends LinearLayoutBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.account_activity_item_summary_container, 1);
    }

    public  long dirtyFlags;

    public AccountItemSummaryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private AccountItemSummaryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super( bindingComponent, root, (LinearLayout) views[1]);
        // -1 sets every bit until n() at the end of the constructor replaces it with 1.
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();

    }


    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object observable) {
        return false;
    }

}
